package com.lorrevik.android.data;

public enum SearchResultType {
    AllAndInst,
    InstOnly;

    /**
     * Maps a stored ordinal back to its constant by scanning values(); any value other than 0 or 1
     * throws IllegalArgumentException.
     */
    public static SearchResultType forOrdinal(int ordinal) {
        for (SearchResultType el : values()) {
            if (el.ordinal() == ordinal) {
                return el;
            }
        }

        throw new IllegalArgumentException("no enum found for the ordinal.");
    }
}

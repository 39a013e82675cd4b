/*
 * Groups the enums that label community lists, sound lists and search results. Each enum pairs its
 * constants with a title resource or a server-facing string. Each enum's forOrdinal turns a stored
 * int back into a constant, so these ints depend on the declaration order of the constants.
 */
package com.lorrevik.android.data;

import android.support.annotation.StringRes;

import com.lorrevik.android.R;

public class Community {

    public enum ListType {

        MEMBER(R.string.lbl_title_member),
        POPULAR(R.string.lbl_title_popular),
        LATEST(R.string.lbl_title_latest);

        @StringRes
        private int mTitleResId;

        ListType(@StringRes int titleResId) {
            mTitleResId = titleResId;
        }

        /**
         * Scans values() for a matching ordinal, so 1 gives POPULAR. Any value outside 0 to 2
         * throws IllegalArgumentException, and reordering the constants changes which type a
         * stored int restores.
         */
        public static ListType forOrdinal(int ordinal) {
            for (ListType type : values()) {
                if (type.ordinal() == ordinal) {
                    return type;
                }
            }
            throw new IllegalArgumentException("no enum found for the list type ordinal.");
        }

        public int getTitleResId() {
            return mTitleResId;
        }
    }

    public enum SoundListType {

        APPLAUSED_SOUND_LIST("applause"),
        SOUND_LIST("sounds");

        /**
         * Holds the string returned by getTypeName, for example applause for APPLAUSED_SOUND_LIST.
         */
        private String mTypeName;

        SoundListType(String typeName) {
            mTypeName = typeName;
        }

        /**
         * Uses the same lookup as ListType.forOrdinal: 0 gives APPLAUSED_SOUND_LIST, 1 gives
         * SOUND_LIST, and anything else throws.
         */
        public static SoundListType forOrdinal(int ordinal) {
            for (SoundListType type : values()) {
                if (type.ordinal() == ordinal) {
                    return type;
                }
            }
            throw new IllegalArgumentException("no enum found for the sound list type ordinal.");
        }

        public String getTypeName() {
            return mTypeName;
        }
    }

    public enum SearchResultType {

        /**
         * Each constant pairs a title string resource with the sort key returned by getSortKey;
         * for example, NEW_ARRIVAL sorts by id.
         */
        POPULAR(R.string.lbl_community_popular, "member"),
        NEW_COMMENT(R.string.lbl_community_new_comments, "comment"),
        NEW_ARRIVAL(R.string.lbl_community_new_arrivals, "id");

        @StringRes
        private int mTitleResId;
        private String mSortKey;

        SearchResultType(@StringRes int titleResId, String sortKey) {
            mTitleResId = titleResId;
            mSortKey = sortKey;
        }

        /**
         * Uses the same ordinal lookup; 2 gives NEW_ARRIVAL, and a negative or larger value throws
         * IllegalArgumentException.
         */
        public static SearchResultType forOrdinal(int ordinal) {
            for (SearchResultType type : values()) {
                if (type.ordinal() == ordinal) {
                    return type;
                }
            }
            throw new IllegalArgumentException("no enum found for the search result type ordinal.");
        }

        public String getSortKey() {
            return mSortKey;
        }

        @StringRes
        public int getTitleResId() {
            return mTitleResId;
        }
    }
}

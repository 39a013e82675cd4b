/*
 * Says where a collab-later navigation came from, and turns a stored ordinal back into the
 * matching constant.
 */
package com.lorrevik.android.model

enum class TrackCollabLaterNavigateType {
    NAVIGATE_FROM_SUGGEST_COLLAB_LATER,
    NAVIGATE_FROM_INSTRUMENTAL_RECOMMENDATION,
    NAVIGATE_FROM_OTHER;

    companion object {
        @JvmStatic
        fun forOrdinal(ordinal: Int): TrackCollabLaterNavigateType {
            for (type in TrackCollabLaterNavigateType.values()) {
                if (type.ordinal == ordinal) {
                    return type
                }
            }
            throw IllegalArgumentException("no enum found for the ordinal.")
        }
    }
}

/*
 * Facebook share outcomes. forOrdinal rebuilds a value from its ordinal, so reordering the
 * constants changes that mapping, and any unmatched ordinal such as 4 gives Default.
 */
package com.lorrevik.android.model

enum class FacebookShareResultType {
    Success, PostError, Cancel, Default;

    companion object {

        @JvmStatic
        fun forOrdinal(ordinal: Int): FacebookShareResultType {
            for (type in values()) {
                if (type.ordinal == ordinal) {
                    return type
                }
            }
            return Default
        }
    }
}

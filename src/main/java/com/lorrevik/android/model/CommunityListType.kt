/*
 * Lists the three community list kinds, each tied to a title string resource, with flag getters
 * and a lookup from a stored ordinal.
 */
package com.lorrevik.android.model

import androidx.annotation.StringRes
import com.lorrevik.android.R

enum class CommunityListType(@StringRes val titleResId: Int) {
    MEMBER(R.string.lbl_title_member),
    POPULAR(R.string.lbl_title_popular),
    LATEST(R.string.lbl_title_latest);

    val isMember: Boolean
        get() = this == MEMBER

    val isPopular: Boolean
        get() = this == POPULAR

    companion object {
        /**
         * Scans values() for the ordinal, so forOrdinal(2) gives LATEST while -1 or 3 throw
         * IllegalArgumentException; reordering the constants changes what stored ordinals mean.
         */
        @JvmStatic
        fun forOrdinal(ordinal: Int): CommunityListType {
            CommunityListType.values().forEach {
                if (it.ordinal == ordinal) {
                    return it
                }
            }
            throw IllegalArgumentException("no enum found for the list type ordinal.")
        }
    }

}

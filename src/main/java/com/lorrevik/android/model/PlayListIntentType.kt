/*
 * Identifies where the playlist screen was opened from, each with a title string, plus flag
 * getters and an ordinal lookup.
 */
package com.lorrevik.android.model

import androidx.annotation.StringRes
import com.lorrevik.android.R

/**
 * FROM_COMMUNITY and FROM_EDIT_PROFILE share a title, so tell them apart with the flags, not with
 * titleResId.
 */
enum class PlayListIntentType(@StringRes val titleResId: Int) {
    FROM_COMMUNITY(R.string.lbl_from_playlist),
    FROM_EDIT_PROFILE(R.string.lbl_from_playlist),
    FROM_OTHERS(R.string.lbl_playlist_title);

    val isFromCommunity: Boolean
        get() = this == FROM_COMMUNITY

    val isFromEditProfile: Boolean
        get() = this == FROM_EDIT_PROFILE

    companion object {
        /**
         * Throws IllegalArgumentException for any ordinal outside 0..2, and reordering the
         * constants changes what stored ordinals mean.
         */
        @JvmStatic
        fun forOrdinal(ordinal: Int): PlayListIntentType {
            PlayListIntentType.values().forEach {
                if (it.ordinal == ordinal) {
                    return it
                }
            }
            throw IllegalArgumentException("no enum found for the sound list intent type ordinal.")
        }
    }
}

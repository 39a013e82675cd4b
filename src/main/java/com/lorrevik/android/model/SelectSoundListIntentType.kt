/*
 * Names where a sound list is opened from and picks the list title from that origin together with
 * the list type.
 */
package com.lorrevik.android.model

import androidx.annotation.StringRes
import com.lorrevik.android.R

enum class SelectSoundListIntentType(
        @StringRes private val applauseListTitleResId: Int,
        @StringRes private val mySoundListTitleResId: Int) {
    FROM_COMMUNITY(R.string.lbl_community_applaused_sound, R.string.lbl_community_your_sound_header),
    FROM_EDIT_PROFILE(R.string.lbl_recommend_sound_header, R.string.lbl_recommend_sound_header);

    fun isFromCommunity(): Boolean {
        return this == FROM_COMMUNITY
    }

    fun isFromEditProfile(): Boolean {
        return this == FROM_EDIT_PROFILE
    }

    @StringRes
    fun getTitleResId(soundListType: SoundListType): Int {
        return when (soundListType) {
            SoundListType.APPLAUSED_SOUND_LIST -> applauseListTitleResId
            else -> mySoundListTitleResId
        }
    }

    companion object {
        @JvmStatic
        fun forOrdinal(ordinal: Int): SelectSoundListIntentType {
            return values().find { it.ordinal == ordinal }
                    ?: throw IllegalArgumentException("no enum found for the sound list intent type ordinal.")
        }
    }
}

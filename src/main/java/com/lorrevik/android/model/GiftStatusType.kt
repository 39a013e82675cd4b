/*
 * Maps a numeric gift visibility status to the string and drawable resources shown for it. fromId
 * turns a stored number back into a constant, and the getters then pick a label, an icon and a
 * message for that constant.
 */
package com.lorrevik.android.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorrevik.android.R

enum class GiftStatusType(val status: Int) {
    PUBLIC(0),
    ONLY_TARGET_USER(1),
    NON_PUBLIC(2);

    val itemMenuStatusLabelRes: Int
        @StringRes
        get() = when (this) {
            PUBLIC -> R.string.lbl_gift_status_public
            ONLY_TARGET_USER -> R.string.lbl_gift_status_only_target_user
            NON_PUBLIC -> R.string.lbl_gift_status_non_public
        }

    /**
     * Matches itemMenuStatusLabelRes except for ONLY_TARGET_USER, which uses separate dialog
     * wording.
     */
    val statusLabelRes: Int
        @StringRes
        get() = when (this) {
            PUBLIC -> R.string.lbl_gift_status_public
            ONLY_TARGET_USER -> R.string.lbl_gift_status_dialog_only_target_user
            NON_PUBLIC -> R.string.lbl_gift_status_non_public
        }

    val statusIconRes: Int
        @DrawableRes
        get() = when (this) {
            PUBLIC -> R.drawable.ic_public
            ONLY_TARGET_USER -> R.drawable.ic_target
            NON_PUBLIC -> R.drawable.ic_non_public
        }

    val statusMessageRes: Int
        @StringRes
        get() = when (this) {
            PUBLIC -> R.string.lbl_gift_status_public_message
            ONLY_TARGET_USER -> R.string.lbl_gift_status_only_target_user_message
            NON_PUBLIC -> R.string.lbl_gift_status_non_public_message
        }

    companion object {
        /**
         * Returns the first constant whose status equals the argument. Any unmatched value, for
         * example fromId(5), falls back to PUBLIC instead of failing.
         */
        fun fromId(position: Int): GiftStatusType {
            for (giftStatusType in values()) {
                if (giftStatusType.status == position) {
                    return giftStatusType
                }
            }
            return PUBLIC
        }
    }
}

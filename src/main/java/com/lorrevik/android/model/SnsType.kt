/*
 * Describes each social network prompt: string resources for a dialog's title and message, plus
 * two Flurry event names. forOrder turns an ordinal into a constant and falls back to Unknown,
 * which carries general error texts and empty event names.
 */
package com.lorrevik.android.model

import androidx.annotation.StringRes

enum class SnsType(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    val flurryScreenEvent: String,
    val flurryMoveEvent: String
) {
    Twitter(
        titleResId = R.string.lbl_sns_icon_dialog_title_twitter,
        messageResId = R.string.lbl_sns_icon_dialog_message_twitter,
        flurryScreenEvent = "PublicTwitterPopup",
        flurryMoveEvent = "MoveToTwitterPublicSetting"
    ),
    Facebook(
        titleResId = R.string.lbl_sns_icon_dialog_title_facebook,
        messageResId = R.string.lbl_sns_icon_dialog_message_facebook,
        flurryScreenEvent = "PublicFacebookPopup",
        flurryMoveEvent = "MoveToFacebookPublicSetting"
    ),
    Unknown(
        titleResId = R.string.lbl_error,
        messageResId = R.string.lbl_error_general,
        flurryScreenEvent = "",
        flurryMoveEvent = ""
    );

    companion object {
        @JvmStatic
        fun forOrder(order: Int): SnsType {
            // Scans by ordinal: 0 gives Twitter, 1 gives Facebook, and 2 or any out-of-range value
            // gives Unknown.
            for (t in SnsType.values()) {
                if (t.ordinal == order) {
                    return t
                }
            }
            return Unknown
        }
    }

    /**
     * Lets callers skip prompts that have no real network behind them.
     */
    fun isUnknown(): Boolean = this == Unknown
}

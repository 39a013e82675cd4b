/*
 * Binds each confirmation dialog to four string resources: its title, its message, its negative
 * button label and its positive button label.
 */
package com.lorrevik.android.model.live

import androidx.annotation.StringRes

import com.lorrevik.android.model.R

/**
 * All four entries share the blank title and the cancel label, so only the message and the
 * positive label differ between them.
 */
enum class DialogMessageDetail(@StringRes val titleRes: Int, @StringRes val messageRes: Int, @StringRes val negativeRes: Int, @StringRes val positiveRes: Int) {
    ConfirmFinishLive(R.string.lbl_blank, R.string.lbl_confirm_finish_live, R.string.lbl_cancel, R.string.lbl_ok),
    ConfirmLeaveLiveMic(R.string.lbl_blank, R.string.lbl_confirm_leave_live_mic, R.string.lbl_cancel, R.string.lbl_leave),
    ConfirmLeaveLiveReservation(R.string.lbl_blank, R.string.lbl_confirm_leave_live_reservation, R.string.lbl_cancel, R.string.lbl_leave),
    ConfirmReturnMicrophone(R.string.lbl_blank, R.string.return_mic_message_text, R.string.lbl_cancel, R.string.return_mic_positive_text)
}

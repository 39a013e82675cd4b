/*
 * Binds each simple live dialog to one message string resource, covering a kick, a time-over,
 * closes, moves and failures.
 */
package com.lorrevik.android.model.live

import androidx.annotation.StringRes

import com.lorrevik.android.model.R

enum class DialogMessageSimple(@StringRes val messageRes: Int) {
    SystemMessageKick(R.string.lbl_kick_live),
    SystemMessageTimeOver(R.string.lbl_timeover_live),
    SystemMessageDieForClose(R.string.lbl_die_live_close),
    SystemMessageDieForLeave(R.string.lbl_die_live_leave),
    SystemMessageMove(R.string.lbl_move_live),
    SystemMessageClose(R.string.lbl_finished_live),
    /**
     * Unlike the ConfirmLeaveLiveMic entry in DialogMessageDetail, this entry carries no title or
     * button labels, only a message.
     */
    ConfirmLeaveLiveMicMove(R.string.lbl_confirm_leave_live_mic_move),
    FailedStartRtmpGuest(R.string.lbl_failed_start_rtmp_guest),
    FailedPublishRtmpGuest(R.string.lbl_failed_publish_rtmp_guest),
    SomethingError(R.string.lbl_error_something)
}

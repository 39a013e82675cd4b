/*
 * Passes the failure to the model's error handler first, then hides the process dialog.
 */
package com.lorrevik.android.liveimprove.room

private suspend fun PostCandidateErrorSuspend(model: LiveRoomViewModel, e: Throwable) {
    model.handleError(e)
    model.hideProcessDialog.call()
}

/*
 * Passes the failure to the model's error handler, then hides the process dialog.
 */
package com.lorrevik.android.liveimprove.room

private suspend fun PostCommentErrorSuspend(model: LiveRoomViewModel, e: Throwable) {
    model.handleError(e)
    model.hideProcessDialog.call()
}

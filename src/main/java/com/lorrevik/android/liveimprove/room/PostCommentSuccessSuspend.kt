/*
 * Only hides the process dialog and changes no other model state.
 */
package com.lorrevik.android.liveimprove.room

private suspend fun PostCommentSuccessSuspend(model: LiveRoomViewModel) {
    model.hideProcessDialog.call()
}

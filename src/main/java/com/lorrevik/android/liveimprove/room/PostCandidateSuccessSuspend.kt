/*
 * Marks the model as a candidate, then hides the process dialog.
 */
package com.lorrevik.android.liveimprove.room

private suspend fun PostCandidateSuccessSuspend(model: LiveRoomViewModel) {
    model._isCandidate.value = true
    model.hideProcessDialog.call()
}

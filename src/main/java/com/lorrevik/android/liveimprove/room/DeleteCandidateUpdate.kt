/*
 * Marks the user as no longer a candidate, then hides the progress dialog.
 */
package com.lorrevik.android.liveimprove.room

class DeleteCandidateUpdate(private val model: LiveRoomViewModel) {
    operator fun invoke() {
        model._isCandidate.value = false
        model.hideProcessDialog.call()
    }
}

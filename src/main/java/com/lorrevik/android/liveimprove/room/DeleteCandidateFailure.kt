/*
 * Hands a failed candidate deletion's error to the view model, then hides the progress dialog.
 */
package com.lorrevik.android.liveimprove.room

class DeleteCandidateFailure(private val model: LiveRoomViewModel, private val error: Throwable) {
    operator fun invoke() {
        model.handleError(error)
        model.hideProcessDialog.call()
    }
}

/*
 * Stores a fetched share message response on the view model and hides the progress dialog.
 */
package com.lorrevik.android.liveimprove.room

import com.lorrevik.android.model.network.response.LiveShareMessageResponse

class GetShareMessageSuccess(
    private val model: LiveRoomViewModel,
    private val response: LiveShareMessageResponse
) {
    operator fun invoke() {
        // The whole response object is kept, not just its message text.
        model.shareMessage.value = response
        model.hideProcessDialog.call()
    }
}

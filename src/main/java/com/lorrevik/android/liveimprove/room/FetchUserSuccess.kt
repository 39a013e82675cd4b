/*
 * Maps a fetched user response into the view model's user info, then hides the progress dialog.
 */
package com.lorrevik.android.liveimprove.room

import com.lorrevik.android.model.network.response.FeedUserResponse
import unnamed.FeedUserMapper

class FetchUserSuccess(
    private val model: LiveRoomViewModel,
    private val response: FeedUserResponse
) {
    operator fun invoke() {
        model.userInfo.value = FeedUserMapper.fromFeedUserResponse(response)
        // The dialog is hidden only after the user info has been set.
        model.hideProcessDialog.call()
    }
}

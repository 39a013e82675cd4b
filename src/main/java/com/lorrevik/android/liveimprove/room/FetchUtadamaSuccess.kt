/*
 * Builds the utadama stock list dialog data from a response and sets it on the view model, then
 * hides the progress dialog.
 */
package com.lorrevik.android.liveimprove.room

import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.UtadamaStockData
import com.lorrevik.android.model.network.response.LiveUtadamaResponse
import unnamed.FeedUserMapper

class FetchUtadamaSuccess(private val response: LiveUtadamaResponse, private val model: LiveRoomViewModel) {
    operator fun invoke() {
        // Each entry becomes its mapped user paired with its creation time, in response order.
        val usersData = response.utadamaList.map {
            UtadamaStockData(FeedUserMapper.fromFeedUserResponse(it.user), it.createdAt)
        }

        // The count and status message come straight from the response, not from the size of the
        // mapped list.
        model.showUtadamaStockListDialog.value =
            OpenUtadamaStockListData(response.utadamaCount, response.statusMessage, usersData)
        model.hideProcessDialog.call()
    }
}

/*
 * Turns a fetched gift menu response into item menu dialog data on the view model, then hides the
 * progress dialog.
 */
package com.lorrevik.android.liveimprove.room

import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.network.response.LivePointMenusResponse

class FetchGiftMenuSuccess(
    private val model: LiveRoomViewModel,
    private val title: String,
    private val response: LivePointMenusResponse
) {
    operator fun invoke() {
        // The dialog gets the given title, the user's point balance, the utadama entry converted
        // with the canSendUtadama flag, and every gift converted in response order.
        model.showItemMenuDialog.value = OpenItemMenuData(
            title,
            response.user.point,
            response.utadama.convert(response.canSendUtadama),
            response.gifts.map { it.convert() }
        )
        model.hideProcessDialog.call()
    }
}

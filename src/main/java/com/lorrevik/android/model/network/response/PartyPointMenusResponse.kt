/*
 * Models a party's point menu: the user's points, a utadama item and a gift list under menus, and
 * the utadama permission under channel. Unlike the live menu, these item classes hold only raw
 * fields and have no conversion to PartyGift.
 */
package com.lorrevik.android.model.network.response

class PartyPointMenusResponse {
    var user: UserPointResponse = UserPointResponse()
    var menus: MenusResponse = MenusResponse()
    var channel: ChannelResponse = ChannelResponse()

    class MenusResponse {
        var utadama: UtadamaResponse = UtadamaResponse()
        var gifts: List<GiftResponse> = listOf()

        class UtadamaResponse : GiftResponse()
        open class GiftResponse {
            var point: Int = 0
            var name: String = ""
            var description: String? = ""
            var picUrl: String = ""
            var code: String = ""
        }
    }
    class ChannelResponse {
        /**
         * Defaults to true when the response leaves it out.
         */
        var canSendUtadama = true
    }
}

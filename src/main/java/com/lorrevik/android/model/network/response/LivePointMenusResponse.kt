/*
 * Models a live stream's point menu: the user's points, one utadama item, the gift list and a
 * permission flag. Each item becomes a PartyGift through convert. Both convert methods look up a
 * PartyGiftType from the item code and return PartyGift.Unavailable when the type doesn't match.
 */
package com.lorrevik.android.model.network.response

import com.lorrevik.android.model.PartyGift
import com.lorrevik.android.model.PartyGiftId
import com.lorrevik.android.model.PartyGiftType

class LivePointMenusResponse {
    var user: UserPointResponse = UserPointResponse()
    var utadama: UtadamaResponse = UtadamaResponse()
    var gifts: List<GiftResponse> = listOf()
    /**
     * Defaults to true, so a response without this field still allows utadama; callers pass it
     * into UtadamaResponse.convert.
     */
    var canSendUtadama = true

    open class GiftResponse {
        var point: Int = 0
        var name: String = ""
        var description: String? = ""
        var picUrl: String = ""
        var code: String = ""

        fun convert(): PartyGift {
            val type = PartyGiftType.forId(PartyGiftId(code))
            // Any code whose type is not a gift, including utadama codes, yields Unavailable.
            return if (type.isGift) {
                PartyGift.Gift(
                    name,
                    description.orEmpty(),
                    point,
                    picUrl,
                    type
                )
            } else {
                PartyGift.Unavailable
            }
        }
    }

    class UtadamaResponse : GiftResponse() {

        /**
         * This overloads convert and doesn't override it, so calling convert() with no argument on
         * an UtadamaResponse applies the gift rule instead.
         */
        fun convert(canSendUtadama: Boolean): PartyGift {
            val type = PartyGiftType.forId(PartyGiftId(code))
            // Both the type and the permission must hold; a valid utadama code with canSendUtadama
            // false still yields Unavailable.
            return if (type.isUtadama && canSendUtadama) {
                PartyGift.Utadama(
                    name,
                    description.orEmpty(),
                    point,
                    picUrl
                )
            } else {
                PartyGift.Unavailable
            }
        }
    }
}

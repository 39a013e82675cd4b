/*
 * One API response becomes PartyPointMenusData: the user's points, one utadama entry and the gifts
 * in response order. Each code is looked up through PartyGiftType.forId, and an entry is usable
 * only when its type fits the slot it came in. Missing descriptions become empty strings.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.PartyGift
import com.lorrevik.android.model.PartyGiftId
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PartyPointMenusData
import com.lorrevik.android.model.network.response.PartyPointMenusResponse
import io.reactivex.Single

/**
 * The points the user holds and the gifts they can send in a party channel. The utadama is offered
 * only while the channel still accepts one; unknown codes become PartyGift.Unavailable.
 */
class PartyPointMenuRepositoryImpl(private val partyDataSource: PartyDataSource) : PartyPointMenuRepository {

    override fun getPartyPointMenus(channelId: String): Single<PartyPointMenusData> =
        partyDataSource.getPartyPointMenus(channelId).map { response ->
            PartyPointMenusData(
                response.user.point,
                toUtadama(response.menus.utadama, response.channel.canSendUtadama),
                response.menus.gifts.map { toGift(it) }
            )
        }

    private fun toUtadama(utadama: PartyPointMenusResponse.MenusResponse.UtadamaResponse, canSendUtadama: Boolean): PartyGift {
        val type = PartyGiftType.forId(PartyGiftId(utadama.code))
        // Both must hold: a utadama code while the channel can't take one, or a non-utadama code
        // here, gives Unavailable.
        return if (type.isUtadama && canSendUtadama) {
            PartyGift.Utadama(utadama.name, utadama.description.orEmpty(), utadama.point, utadama.picUrl)
        } else {
            PartyGift.Unavailable
        }
    }

    private fun toGift(gift: PartyPointMenusResponse.MenusResponse.GiftResponse): PartyGift {
        val type = PartyGiftType.forId(PartyGiftId(gift.code))
        // A code that is not a gift type, such as a utadama code in this list, gives Unavailable
        // in its place, so the result keeps the response's length and order.
        return if (type.isGift) {
            PartyGift.Gift(gift.name, gift.description.orEmpty(), gift.point, gift.picUrl, type)
        } else {
            PartyGift.Unavailable
        }
    }
}

/*
 * Fetches the player's point menu and maps it into PlayerPointMenusData: the point balance plus
 * one PlayerGift per response gift, in the same order.
 */
package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.PartyGiftId
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PlayerGift
import com.lorrevik.android.model.PlayerPointMenusData
import com.lorrevik.android.model.network.response.PlayerPointMenusResponse
import io.reactivex.Single

/** The user's points and the gifts that can be sent from the player; unknown codes become Unavailable. */
class PlayerPointMenusRepository(private val nanaApiService: NanaApiService) : PlayerPointMenusRequest {

    /**
     * Mapping happens only on success; an API error reaches subscribers unchanged.
     */
    override fun execute(): Single<PlayerPointMenusData> =
        nanaApiService.getPlayerPointMenus().map { response ->
            PlayerPointMenusData(response.point, response.gifts.map { toGift(it) })
        }

    private fun toGift(gift: PlayerPointMenusResponse.GiftResponse): PlayerGift {
        val type = PartyGiftType.forId(PartyGiftId(gift.code))
        return if (type.isGift) {
            // A missing description becomes an empty string.
            PlayerGift.Gift(gift.name, gift.description.orEmpty(), gift.point, gift.picUrl, type)
        } else {
            // Non-gift entries still take a slot, so the list length matches the response.
            PlayerGift.Unavailable
        }
    }
}

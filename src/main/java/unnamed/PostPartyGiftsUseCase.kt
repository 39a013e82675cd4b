package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.PartyGiftId
import com.lorrevik.android.model.network.request.PostPartyChannelsGiftRequest
import io.reactivex.Completable

/**
 * Sends a gift, paid with the user's points, to the host of a party channel.
 */
class PostPartyGiftsUseCase(private val partyDataSource: PartyDataSource) {

    fun execute(channelId: String, giftId: PartyGiftId): Completable =
        partyDataSource.postPartyChannelsGifts(channelId, PostPartyChannelsGiftRequest(giftId.code))
}

package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import io.reactivex.Completable

/**
 * Sends an utadama to the host of a party channel.
 */
class PostPartyUtadamaUseCase(private val partyDataSource: PartyDataSource) {

    fun execute(channelId: String): Completable = partyDataSource.postPartyChannelsUtadama(channelId)
}

/*
 * Serves ChannelDataSource.getChannelData by posting a party channel keep-alive; the returned
 * Completable carries no channel data.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyChannelKeepAliveRepository(
        private val dataSource: PartyDataSource
) : ChannelDataSource {

    override fun getChannelData(channelId: String): io.reactivex.Completable {
        return dataSource.postPartyChannelsKeepAlive(channelId)
    }
}

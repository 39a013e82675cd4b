package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.live.ChannelList
import com.lorrevik.android.model.network.response.BaseChannelResponse
import com.lorrevik.android.model.network.response.ChannelResponse
import io.reactivex.Single

/**
 * Pages of party channels, 20 from the given offset. Channels already in the shown list are left
 * out (the list may shift between pages); itemSize is the offset for the next page.
 */
class PartyChannelListRepository(private val partyDataSource: PartyDataSource) : ChannelListSource {

    override fun loadChannelList(previousCount: Int, channelList: List<BaseChannelResponse>): Single<ChannelList> =
        partyDataSource.getPartyChannels(CHANNEL_LIST_MAX_COUNT, previousCount).map { channels ->
            val shownIds = channelList.filterIsInstance<ChannelResponse>().map { it.channelId }.toSet()
            ChannelList(
                channels.filter { it.channelId !in shownIds },
                channels.size >= CHANNEL_LIST_MAX_COUNT,
                previousCount + channels.size
            )
        }

    companion object {
        private const val CHANNEL_LIST_MAX_COUNT = 20
    }
}

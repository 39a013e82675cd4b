/*
 * Implements channel deletion by passing the channel id straight to the data source's
 * deletePartyChannels.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyChannelRepository(private val partyDataSource: PartyDataSource) : DeleteChannelUseCase {
    override fun deleteChannel(channelId: String) = partyDataSource.deletePartyChannels(channelId)
}

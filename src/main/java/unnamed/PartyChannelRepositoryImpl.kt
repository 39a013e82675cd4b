/*
 * Resumes a channel by passing its id straight to the data source's putPartyChannelsStream and
 * returning that result.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyChannelRepositoryImpl(private val partyRepository: PartyDataSource) :
    PartyChannelRepository3 {

    override fun resumeChannel(channelId: String) =
        partyRepository.putPartyChannelsStream(channelId)
}

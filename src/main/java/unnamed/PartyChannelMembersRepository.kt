package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyChannelMembersRepository(
    partyRepository: PartyDataSource,
) : PartyChannelMembersSource {

    private val dataSource = partyRepository

    /**
     * Forwards straight to the party data source, with no caching or retry.
     */
    override fun deleteChannelMembers(channelId: String): df0 {
        return dataSource.deletePartyChannelsMembers(channelId)
    }
}

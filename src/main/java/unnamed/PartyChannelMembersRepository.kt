/*
 * Leaves a party channel by delegating to the data source's deletion of that channel's members,
 * returning its Completable unchanged.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyChannelMembersRepository(
    partyRepository: PartyDataSource,
) : LeaveChannelUseCase {

    private val dataSource = partyRepository

    override fun execute(channelId: String): io.reactivex.Completable {
        return dataSource.deletePartyChannelsMembers(channelId)
    }
}

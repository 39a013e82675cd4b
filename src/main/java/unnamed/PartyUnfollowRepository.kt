package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import io.reactivex.Completable

/**
 * Stops following a user from a party's user detail sheet.
 */
class PartyUnfollowRepository(private val partyDataSource: PartyDataSource) {

    fun unfollow(userId: Int): Completable = partyDataSource.deletePartyUsersFollow(userId)
}

/*
 * Loads a user's party profile for a channel and maps it into a LiveUserEntity with the mapped
 * user, a membership flag and an optional reservation.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.LiveUserEntity
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.network.response.LiveUserResponse
import io.reactivex.Single

class LiveUserRepository(
    private val resourceProvider: ResourceProvider,
    private val partyRepository: PartyDataSource
) : LiveUserDataSource {
    override fun getLiveUser(userId: Int, channelId: String): Single<LiveUserEntity> {
        return partyRepository.getPartyUsersUser(userId, channelId)
            .flatMap { response: LiveUserResponse ->
                val user = FeedUserMapper.fromFeedUserResponse(
                    response.user
                )
                // The reservation stays null when the response has none; otherwise it is mapped
                // with the app resources.
                var reserve: Reservation? = null
                if (response.reservation != null) {
                    reserve = PostMapper.toReservation(resourceProvider.getResources(), response.reservation!!)
                }
                // Wrapping in Single.just makes this flatMap act like a map, and an exception
                // thrown while mapping surfaces as an error of the returned Single.
                Single.just(
                    LiveUserEntity(
                        user,
                        response.isMember,
                        reserve
                    )
                )
            }
    }
}

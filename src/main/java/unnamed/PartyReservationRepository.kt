/*
 * Implements ReserveSoundUseCase by wrapping the post id in a PostReservationRequest and posting
 * it for the given channel through PartyDataSource, returning its Completable unchanged.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.network.request.PostReservationRequest
import io.reactivex.Completable

class PartyReservationRepository(
        private val partyRepository: PartyDataSource
) : ReserveSoundUseCase {

    override fun reserveSound(channelId: String, postId: Long): Completable {
        val body = PostReservationRequest(postId)
        return partyRepository.postPartyChannelsReservations(channelId, body)
    }
}

/*
 * Streams reservation changes for a channel, turning each child event into an OperateReservation
 * that pairs the change type with the converted reservation.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.live.OperateReservation
import com.lorrevik.android.model.live.converter.convertToReservation
import com.lorrevik.android.model.live.response.ReservationResponse

class ReservationRepositoryImpl(
    private val partyRepository: PartyDataSource
) : LoadReservationUseCase {
    override fun execute(channelId: String): io.reactivex.Observable<OperateReservation> =
        partyRepository.loadReservation(channelId)
            .observeChildren { it.getValue(ReservationResponse::class.java)?.convertToReservation() }
            .map { (type, reservation) -> OperateReservation(type, reservation) }
}

package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.live.OperateReservation

class ReservationRepositoryImpl(
    private val partyRepository: PartyDataSource
) : ReservationRepository {
    /**
     * Exposes the data source result as a stream through toObservable.
     */
    override fun getReservation(channelId: String): FeedStreams<OperateReservation> =
        partyRepository.loadReservation(channelId).toObservable()
}

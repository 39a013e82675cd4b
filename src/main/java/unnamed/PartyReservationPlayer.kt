/*
 * Implements ReservationProvider by passing the reservation id to the party data source's
 * postPartyReservationsPlay and returning that Completable unchanged.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyReservationPlayer(partyRepository: PartyDataSource) : ReservationProvider {
    val partyDataSource: PartyDataSource = partyRepository

    override fun getReservation(reservationId: Int): io.reactivex.Completable {
        return partyDataSource.postPartyReservationsPlay(reservationId)
    }
}

/*
 * Meets the ReservationRemover contract by deleting a party channel's reservation through the
 * party data source, returned as a Completable.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyReservationDataRemover(@JvmField val partyRepository: PartyDataSource) : ReservationRemover {
    override fun reserveChannel(channelId: String, reservationId: Int): io.reactivex.Completable =
        partyRepository.deletePartyChannelsReservations(channelId, reservationId)
}

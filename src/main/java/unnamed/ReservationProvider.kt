/*
 * Requests a reservation by id; the caller learns only of completion or an error, with no result
 * value.
 */
package unnamed

interface ReservationProvider {
    fun getReservation(reservationId: Int): io.reactivex.Completable
}

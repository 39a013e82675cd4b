/*
 * Reserves a channel under a reservation id and returns its channel data.
 */
package unnamed

interface ReservationSource {

    fun reserveChannel(channelId: String, reservationId: Int): ChannelData
}

package unnamed

internal interface ReservationProvider {
    /**
     * Returns the channel data for the given reservation id.
     */
    fun getReservation(reservationId: Int): ChannelData
}

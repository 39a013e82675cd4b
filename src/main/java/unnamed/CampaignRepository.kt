package unnamed

interface CampaignRepository {
    /**
     * Returns df0, the same type ReservationProvider.getReservation returns.
     */
    fun fetchCampaign(campaignId: Int): df0
}

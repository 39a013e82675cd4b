package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import io.reactivex.Completable

interface CampaignRepository {
    /**
     * Returns a Completable, the same type ReservationProvider.getReservation returns.
     */
    fun fetchCampaign(campaignId: Int): Completable
}

/** Counts one impression of a campaign shown in a feed. */
class CampaignImpressionRepository(private val nanaApiService: NanaApiService) : CampaignRepository {
    override fun fetchCampaign(campaignId: Int): Completable = nanaApiService.postCampaignsImpression(campaignId)
}

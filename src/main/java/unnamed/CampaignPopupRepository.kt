/*
 * Loads campaign popup data for a place type from the campaigns data source and maps the response
 * into a CampaignPopupData model. The mapper is a static companion function that returns
 * Single.just, so flatMap can use it directly.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource

import com.lorrevik.android.data.source.datasource.CampaignsDataSource
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.network.response.CampaignPopupResponse

class CampaignPopupRepository(@JvmField val campaignsDataSource: CampaignsDataSource) : CampaignPopupSource {
    override fun getCampaignPopupData(type: PlaceType): Single<CampaignPopupData> =
        campaignsDataSource.getCampaignsPopups(type)
            .flatMap { toCampaignPopupData(it) }

    companion object {
        /**
         * Copies the five response fields in constructor order. If the source Single fails,
         * flatMap skips this mapper and passes the error on.
         */
        @JvmStatic
        fun toCampaignPopupData(campaignPopupResponse: CampaignPopupResponse): SingleSource<CampaignPopupData> =
            Single.just(
                CampaignPopupData(
                    campaignPopupResponse.popupDisplayId,
                    campaignPopupResponse.picUrl,
                    campaignPopupResponse.message,
                    campaignPopupResponse.buttonCaption,
                    campaignPopupResponse.buttonUrl
                )
            )
    }
}

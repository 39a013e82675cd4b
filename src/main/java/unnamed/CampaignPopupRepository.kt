package unnamed

import com.lorrevik.android.data.source.datasource.CampaignsDataSource
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.network.response.CampaignPopupResponse

class CampaignPopupRepository(@JvmField val campaignsDataSource: CampaignsDataSource) : CampaignPopupSource {
    override fun getCampaignPopupData(type: PlaceType): hv6<CampaignPopupData> =
        campaignsDataSource.getCampaignsPopups(type)
            .l { toCampaignPopupData(it) }

    companion object {
        /**
         * Fields map one to one in constructor order, so reordering CampaignPopupData parameters
         * requires matching changes here.
         */
        @JvmStatic
        fun toCampaignPopupData(campaignPopupResponse: CampaignPopupResponse): fw6<CampaignPopupData> =
            hv6.o(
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

package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.CampaignsDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.network.response.CampaignPopupResponse
import unnamed.hv6

class CampaignsRepository(private val nanaApiService: NanaApiService) : CampaignsDataSource {

    /**
     * Only the placeId of the PlaceType is sent, and the service result is returned unchanged.
     */
    override fun getCampaignsPopups(type: PlaceType): hv6<CampaignPopupResponse> {
        return nanaApiService.getCampaignsPopups(type.placeId)
    }
}

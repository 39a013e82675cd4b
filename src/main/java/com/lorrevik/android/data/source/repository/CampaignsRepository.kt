/*
 * Fetches campaign popups for a place by passing its placeId to the API service. The Single comes
 * back untouched, leaving scheduling and errors to the caller.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.CampaignsDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.network.response.CampaignPopupResponse
import io.reactivex.Single

class CampaignsRepository(private val nanaApiService: NanaApiService) : CampaignsDataSource {

    override fun getCampaignsPopups(type: PlaceType): Single<CampaignPopupResponse> {
        return nanaApiService.getCampaignsPopups(type.placeId)
    }
}

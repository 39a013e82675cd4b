/*
 * Fetches campaign popups from the API for a given place type, sending the type's placeId and
 * suspending until the Rx call completes.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.CampaignsDataSourceNew
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.network.response.CampaignPopupResponse
import kotlinx.coroutines.rx2.await

class CampaignsRepositoryNew(
    private val nanaApiService: NanaApiService
) : CampaignsDataSourceNew {

    /**
     * await rethrows the Rx call's failure to the caller.
     */
    override suspend fun getCampaignsPopups(type: PlaceType): CampaignPopupResponse =
        nanaApiService.getCampaignsPopups(type.placeId).await()
}

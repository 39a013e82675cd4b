/*
 * Coroutine counterpart of CampaignsDataSource: same PlaceType input, but the result is returned
 * directly rather than as a Single.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.network.response.CampaignPopupResponse

interface CampaignsDataSourceNew {
    suspend fun getCampaignsPopups(type: PlaceType): CampaignPopupResponse
}

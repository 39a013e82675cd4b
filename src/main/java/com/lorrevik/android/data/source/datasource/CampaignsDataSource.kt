/*
 * Declares one RxJava call that fetches the campaign popup response for a given PlaceType.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.network.response.CampaignPopupResponse

import io.reactivex.Single

interface CampaignsDataSource {
    fun getCampaignsPopups(type: PlaceType): Single<CampaignPopupResponse>
}

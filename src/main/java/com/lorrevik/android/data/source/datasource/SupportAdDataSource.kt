package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.request.PostSupportAdRequest
import com.lorrevik.android.model.network.response.SupportAdRateResponse
import com.lorrevik.android.model.network.response.SupportAdResponse
import unnamed.df0
import unnamed.hv6

interface SupportAdDataSource {
    fun getSupportAd(): hv6<SupportAdResponse>

    fun postSupportAdImpression(displayPlanId: String): df0

    suspend fun getRate(): SupportAdRateResponse

    /**
     * Returns Unit, so a failure can reach the caller only as a thrown exception.
     */
    suspend fun postSupportAd(postId: Long, postSupportAdRequest: PostSupportAdRequest)
}

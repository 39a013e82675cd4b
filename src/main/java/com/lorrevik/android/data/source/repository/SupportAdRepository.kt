/*
 * Wraps the support-ad service calls in two styles. Rate lookup and posting suspend until the
 * RxJava result arrives and throw on failure. Fetching the ad and reporting an impression instead
 * return the service's Single or Completable for the caller to subscribe to.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.SupportAdDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.PostSupportAdRequest
import com.lorrevik.android.model.network.response.SupportAdRateResponse
import com.lorrevik.android.model.network.response.SupportAdResponse
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class SupportAdRepository(private val nanaApiService: NanaApiService) : SupportAdDataSource {
    override suspend fun getRate(): SupportAdRateResponse = nanaApiService.getSupportAdRate().await()

    override fun getSupportAd(): Single<SupportAdResponse> = nanaApiService.getSupportAd()

    /**
     * The return type is whatever awaiting the service result yields, so changing the service
     * signature changes this one too.
     */
    override suspend fun postSupportAd(postId: Long, postSupportAdRequest: PostSupportAdRequest) = nanaApiService.postSupportAd(postId, postSupportAdRequest).await()

    /**
     * The display plan id is passed to the service unchanged.
     */
    override fun postSupportAdImpression(displayPlanId: String): Completable = nanaApiService.postSupportAdImpression(displayPlanId)
}

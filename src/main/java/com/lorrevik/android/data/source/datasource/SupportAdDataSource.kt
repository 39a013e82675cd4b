/*
 * Declares support-ad calls in two styles: fetching the ad and recording an impression by a String
 * displayPlanId use RxJava, while the rate read and the ad post for a Long postId are suspend
 * functions. postSupportAd returns Unit, so the caller gets no result value.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.request.PostSupportAdRequest
import com.lorrevik.android.model.network.response.SupportAdRateResponse
import com.lorrevik.android.model.network.response.SupportAdResponse
import io.reactivex.Completable
import io.reactivex.Single

interface SupportAdDataSource {
    fun getSupportAd(): Single<SupportAdResponse>

    fun postSupportAdImpression(displayPlanId: String): Completable

    suspend fun getRate(): SupportAdRateResponse

    suspend fun postSupportAd(postId: Long, postSupportAdRequest: PostSupportAdRequest)
}

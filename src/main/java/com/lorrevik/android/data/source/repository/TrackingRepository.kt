/*
 * Sends tracking events to the service through three postTracking overloads, one for each request
 * type. The compiler picks the overload from the argument's static type. Each overload returns the
 * service's Completable without awaiting it, so the caller decides when to subscribe and on which
 * scheduler.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.TrackingDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.TrackingRequest
import com.lorrevik.android.model.network.request.TrackingWithIsFirstSelectedRequest
import com.lorrevik.android.model.network.request.TrackingWithPopupTapRequest
import io.reactivex.Completable

class TrackingRepository(private val nanaApiService: NanaApiService) : TrackingDataSource {

    /**
     * Plain pass-through with no retry or error handling, so failures surface only to whoever
     * subscribes.
     */
    override fun postTracking(trackingRequest: TrackingRequest): Completable =
            nanaApiService.postTracking(trackingRequest)

    override fun postTracking(trackingWithIsFirstSelectedRequest: TrackingWithIsFirstSelectedRequest): Completable =
            nanaApiService.postTracking(trackingWithIsFirstSelectedRequest)

    override fun postTracking(trackingWithPopupTapRequest: TrackingWithPopupTapRequest): Completable =
            nanaApiService.postTracking(trackingWithPopupTapRequest)
}

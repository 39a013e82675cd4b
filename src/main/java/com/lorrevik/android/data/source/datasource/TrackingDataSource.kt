/*
 * Sends tracking events, and each call returns a Completable. postTracking has three overloads,
 * and Kotlin chooses one at compile time from the static request type: the plain request, the one
 * with a popup tap, or the one with is-first-selected.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.request.TrackingRequest
import com.lorrevik.android.model.network.request.TrackingWithIsFirstSelectedRequest
import com.lorrevik.android.model.network.request.TrackingWithPopupTapRequest
import io.reactivex.Completable

interface TrackingDataSource {
    fun postTracking(trackingRequest: TrackingRequest): Completable

    fun postTracking(trackingWithPopupTapRequest: TrackingWithPopupTapRequest): Completable

    fun postTracking(trackingWithIsFirstSelectedRequest: TrackingWithIsFirstSelectedRequest): Completable
}

package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.request.TrackingRequest
import com.lorrevik.android.model.network.request.TrackingWithIsFirstSelectedRequest
import com.lorrevik.android.model.network.request.TrackingWithPopupTapRequest
import unnamed.df0

interface TrackingDataSource {
    /**
     * The overloads differ only by request type, and Kotlin picks the variant from the argument's
     * static type at compile time.
     */
    fun postTracking(trackingRequest: TrackingRequest): df0

    fun postTracking(trackingWithPopupTapRequest: TrackingWithPopupTapRequest): df0

    fun postTracking(trackingWithIsFirstSelectedRequest: TrackingWithIsFirstSelectedRequest): df0
}

/*
 * Load states for the point-purchase list: started, failed with a throwable, or loaded with its
 * data.
 */
package com.lorrevik.android.model

sealed class PointPurchaseListLoadStatus {
    object LoadStarted : PointPurchaseListLoadStatus()
    data class Error(val throwable: Throwable) : PointPurchaseListLoadStatus()
    data class PointPurchaseListLoaded(val data: PointPurchaseData) : PointPurchaseListLoadStatus()
}

/*
 * Pairs the current point count with the list of PointPurchase entries.
 */
package com.lorrevik.android.model

data class PointPurchaseData(
        val currentPoint: Int,
        val pointPurchaseList: List<PointPurchase>
)

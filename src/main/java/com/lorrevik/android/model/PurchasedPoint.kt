/*
 * Pairs a current point total with the points just charged.
 */
package com.lorrevik.android.model

data class PurchasedPoint(
        val currentPoint: Int,
        val chargedPoint: Int
)

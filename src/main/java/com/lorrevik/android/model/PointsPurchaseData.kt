/*
 * Current and charged point counts, both zero when not given.
 */
package com.lorrevik.android.model

data class PointsPurchaseData(val currentPoint: Int = 0, val chargedPoint: Int = 0)

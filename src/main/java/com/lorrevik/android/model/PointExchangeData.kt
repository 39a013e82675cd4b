/*
 * Pairs the current point count with the list of PointExchange entries.
 */
package com.lorrevik.android.model

class PointExchangeData(
        val currentPoint: Int,
        val pointExchangeList: List<PointExchange>
)

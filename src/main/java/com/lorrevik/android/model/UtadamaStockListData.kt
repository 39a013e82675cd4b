/*
 * Bundles stock entries with their count, continuable minutes and a status message.
 */
package com.lorrevik.android.model

data class UtadamaStockListData(
    val count: Int,
    val continuableMinutes: Int,
    val statusMessage: String,
    val list: List<UtadamaStockData>
)

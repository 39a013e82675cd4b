/*
 * Serializable holder pairing a count and status message with UtadamaStockData entries.
 */
package com.lorrevik.android.model

import java.io.Serializable

data class OpenUtadamaStockListData(val count: Int, val statusMessage: String, val list: List<UtadamaStockData>) :
    Serializable

/*
 * Posts a tip exchange for an Int tip and returns a TipExchangeResponse.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.TipExchangeResponse

interface TipExchangeDataSource {
    suspend fun postTipExchange(tip: Int): TipExchangeResponse
}

/*
 * Sends a tip exchange by wrapping the tip amount in a request object, then suspends until the
 * service's RxJava result completes.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.TipExchangeDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.PostTipExchangeRequest
import com.lorrevik.android.model.network.response.TipExchangeResponse
import kotlinx.coroutines.rx2.await

class TipExchangeRepository(val nanaApiService: NanaApiService) : TipExchangeDataSource {

    /**
     * The amount is forwarded as given, with no range check here, and a failed request is thrown
     * to the caller.
     */
    override suspend fun postTipExchange(tip: Int): TipExchangeResponse = nanaApiService.postTipExchange(PostTipExchangeRequest(tip)).await()
}

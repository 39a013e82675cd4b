/*
 * Turns the premium-ticket service calls into suspend functions, awaiting each RxJava result so
 * callers receive the response directly or get the failure as a thrown exception.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PurchaseDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.PremiumTicketsUseResponse
import kotlinx.coroutines.rx2.await

class PurchaseRepository(private val nanaApiService: NanaApiService) : PurchaseDataSource {

    override suspend fun getPremiumTickets(): PremiumTicketsUseResponse = nanaApiService.getPremiumTickets().await()

    /**
     * Takes no arguments, so every call sends the same request.
     */
    override suspend fun postPremiumTickets(): PremiumTicketsUseResponse = nanaApiService.postPremiumTicketsUse().await()
}

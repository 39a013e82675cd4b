/*
 * Reads and posts premium tickets as suspend calls, and both return PremiumTicketsUseResponse.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.PremiumTicketsUseResponse

interface PurchaseDataSource {
    suspend fun getPremiumTickets(): PremiumTicketsUseResponse
    suspend fun postPremiumTickets(): PremiumTicketsUseResponse
}

/*
 * Fetches tip history by count and a nullable maxId as a suspend call.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.TipsHistoryResponse

interface TipsDataSource {
    suspend fun getTipsHistory(count: Int, maxId: Int?): TipsHistoryResponse
}

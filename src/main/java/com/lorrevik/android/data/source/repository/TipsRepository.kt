/*
 * Fetches tip history from the service as a suspend call.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.TipsDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.TipsHistoryResponse
import kotlinx.coroutines.rx2.await

class TipsRepository(val nanaApiService: NanaApiService) : TipsDataSource {

    /**
     * Both arguments reach the service unchanged, including a null maxId, and failures are thrown.
     */
    override suspend fun getTipsHistory(count: Int, maxId: Int?): TipsHistoryResponse =
            nanaApiService.getTipsHistory(count, maxId).await()
}

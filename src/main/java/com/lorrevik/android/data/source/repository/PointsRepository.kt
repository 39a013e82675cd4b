/*
 * Serves PointsDataSource by fetching a page of points history from nanaApiService, suspending
 * until the response arrives.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PointsDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.PointsHistoryResponse
import kotlinx.coroutines.rx2.await

class PointsRepository(
    val nanaApiService: NanaApiService
) : PointsDataSource {

    /**
     * count and maxId are forwarded unchanged, including a null maxId.
     */
    override suspend fun getPointsHistory(count: Int, maxId: Int?): PointsHistoryResponse {
        return nanaApiService.getPointsHistory(count, maxId).await()
    }
}

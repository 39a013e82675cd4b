/*
 * Fetches point history by count and an optional maxId, which callers may pass as null.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.PointsHistoryResponse

interface PointsDataSource {
    suspend fun getPointsHistory(count: Int, maxId: Int?): PointsHistoryResponse
}

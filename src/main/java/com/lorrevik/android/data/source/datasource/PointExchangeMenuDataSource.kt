/*
 * Fetches the point exchange menu as a suspend call, so it is callable only from coroutines.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.PointExchangeMenuResponse

interface PointExchangeMenuDataSource {
    suspend fun getPointsExchangeMenu(): PointExchangeMenuResponse
}

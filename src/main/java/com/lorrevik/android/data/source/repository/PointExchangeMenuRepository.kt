/*
 * Serves PointExchangeMenuDataSource by fetching the point exchange menu from nanaApiService as a
 * suspend call.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PointExchangeMenuDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.PointExchangeMenuResponse
import kotlinx.coroutines.rx2.await

class PointExchangeMenuRepository(
    val nanaApiService: NanaApiService
) : PointExchangeMenuDataSource {

    override suspend fun getPointsExchangeMenu(): PointExchangeMenuResponse {
        // await suspends until the Single emits, then returns its value or throws its error;
        // cancelling the coroutine disposes the subscription.
        return nanaApiService.getPointsExchangeMenu().await()
    }
}

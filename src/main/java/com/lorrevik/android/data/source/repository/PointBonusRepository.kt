/*
 * Bridges Rx to coroutines: postPointBonus suspends on the service's Single through await() and
 * then maps the response to a PointBonus. An error from the Single is thrown out of the suspend
 * call.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PointBonusDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.PointBonus
import com.lorrevik.android.model.network.response.toModel

import kotlinx.coroutines.rx2.await

class PointBonusRepository(
    private val nanaApiService: NanaApiService
) : PointBonusDataSource {

    override suspend fun postPointBonus(): PointBonus {
        return nanaApiService.postPointsBonus().await().toModel()
    }
}

package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PointExchangeDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.PostPointExchangeRequest
import io.reactivex.Completable

class PointExchangeRepository(
    val nanaApiService: NanaApiService
) : PointExchangeDataSource {

    /**
     * menuId is not checked here. The Completable from nanaApiService is returned as is, with no handling
     * added.
     */
    override fun postPointExchange(menuId: Int): Completable {
        val request = PostPointExchangeRequest(menuId = menuId)
        return nanaApiService.postPointExchange(request)
    }
}

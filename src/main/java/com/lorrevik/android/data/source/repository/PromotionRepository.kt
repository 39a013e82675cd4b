package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PromotionDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.PromotionValidateResponse
import io.reactivex.Single

class PromotionRepository(private val nanaApiService: NanaApiService) : PromotionDataSource {

    /**
     * The promotion code is forwarded unchecked. The Single from nanaApiService is returned as is.
     */
    override fun getPromotionValidate(promotionCode: String): Single<PromotionValidateResponse> {
        return nanaApiService.getPromotionValidate(promotionCode)
    }
}

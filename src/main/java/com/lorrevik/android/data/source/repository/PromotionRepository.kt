package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PromotionDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.PromotionValidateResponse
import unnamed.hv6

class PromotionRepository(private val nanaApiService: NanaApiService) : PromotionDataSource {

    /**
     * The promotion code is forwarded unchecked. The hv6 from nanaApiService is returned as is.
     */
    override fun getPromotionValidate(promotionCode: String): hv6<PromotionValidateResponse> {
        return nanaApiService.getPromotionValidate(promotionCode)
    }
}

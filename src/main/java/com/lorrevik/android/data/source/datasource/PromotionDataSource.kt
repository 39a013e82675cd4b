package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.PromotionValidateResponse
import unnamed.hv6

interface PromotionDataSource {

    /**
     * The code is passed as a plain String, and the result arrives as a PromotionValidateResponse
     * in hv6.
     */
    fun getPromotionValidate(promotionCode: String): hv6<PromotionValidateResponse>
}

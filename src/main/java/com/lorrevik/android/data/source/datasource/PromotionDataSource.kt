package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.PromotionValidateResponse
import io.reactivex.Single

interface PromotionDataSource {

    /**
     * The code is passed as a plain String, and the result arrives as a PromotionValidateResponse
     * in Single.
     */
    fun getPromotionValidate(promotionCode: String): Single<PromotionValidateResponse>
}

/*
 * States of promotion validation: started, fetched with promotion data, or failed with an error
 * type.
 */
package com.lorrevik.android.model

sealed class ValidatePromotionStatus {
    object ValidationStarted : ValidatePromotionStatus()
    data class PromotionFetched(val data: PromotionData) : ValidatePromotionStatus()
    data class Error(val errorType: PromotionErrorType) : ValidatePromotionStatus()
}

/*
 * Maps each promotion failure kind to the string resource shown as its message; internet and
 * unknown errors reuse general labels.
 */
package com.lorrevik.android.model

import androidx.annotation.StringRes
import com.lorrevik.android.R

enum class PromotionErrorType(@StringRes val messageResId: Int) {
    ValidateError(R.string.promotion_validate_error_message),
    HistoryPurchaseError(R.string.promotion_history_purchase_error_message),
    InternetError(R.string.lbl_no_internet),
    Unknown(R.string.lbl_error_general)
}

/*
 * Pairs purchase API errors with numeric codes; the companion collects the ConsumptionStateError
 * and UsedOrderError codes, 506 and 508.
 */
package com.lorrevik.android.model.util

/**
 * Purchase api error code
 */
enum class PurchaseApiError(val errorCode: Int) {
    BadRequest(0),
    ConsumptionStateError(506),
    PurchaseStateError(507),
    UsedOrderError(508);

    companion object {
        val SHOULD_CONSUME_ERROR_CODE_LIST =
            listOf(ConsumptionStateError, UsedOrderError).map { it.errorCode }
    }
}

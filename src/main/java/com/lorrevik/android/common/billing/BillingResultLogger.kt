/*
 * A callback object that logs a billing Result: on success it logs the response code and debug
 * message as info, and on failure it logs the exception.
 */
package com.lorrevik.android.common.billing

import com.android.billingclient.api.BillingResult

import unnamed.CrashReporter

object BillingResultLogger :
    ((Result<BillingResult>) -> Unit) {
    override fun invoke(result: Result<BillingResult>) {
        val exception = result.exceptionOrNull()
        if (exception == null) {
            // This cannot throw, because a Result with no exception always holds a value.
            val billingResult = result.getOrThrow()
            CrashReporter.logInfo(
                "Response Code: ${billingResult.responseCode} / ${billingResult.debugMessage}"
            )
        } else {
            CrashReporter.logException(exception)
        }
    }
}

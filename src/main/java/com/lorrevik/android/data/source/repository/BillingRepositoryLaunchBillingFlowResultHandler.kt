/*
 * Callback for the result of a billing-flow launch. A ServiceDisconnected or ProductDetailsAsync
 * failure is logged as an error and posted as a BillingError status on the repository's billing
 * LiveData, which ends the BillingFlow state read by isOnBillingFlow. Any other failure is only
 * logged. A successful result is logged with its response code and message.
 */
package com.lorrevik.android.data.source.repository

import com.android.billingclient.api.BillingResult
import com.lorrevik.android.data.source.remote.exception.BillingError
import com.lorrevik.android.model.BillingStatus
import com.lorrevik.android.model.util.Event
import unnamed.ErrorLogger

private class BillingRepositoryLaunchBillingFlowResultHandler(private val repository: BillingRepository) : (Result<BillingResult>) -> Unit {
    override fun invoke(result: Result<BillingResult>) {
        // exceptionOrNull is non-null only for a failed Result. The when yields Unit, so the run
        // block below never runs after a failure.
        result.exceptionOrNull()?.let { exception ->
            when (exception) {
                is BillingError.ServiceDisconnected -> {
                    val billingResult = exception.billingResult
                    ErrorLogger.error(billingResult.debugMessage)
                    repository._billingStatusLiveData.postValue(
                        Event(
                            BillingStatus.BillingError(
                                billingResult
                            )
                        )
                    )
                }
                is BillingError.ProductDetailsAsync -> {
                    val billingResult = exception.billingResult
                    ErrorLogger.error(billingResult.debugMessage)
                    repository._billingStatusLiveData.postValue(
                        Event(
                            BillingStatus.BillingError(
                                billingResult
                            )
                        )
                    )
                }
                else -> ErrorLogger.log(exception)
            }
        } ?: run {
            // Reached only for a success, so getOrNull holds the BillingResult.
            val billingResult = result.getOrNull()
            ErrorLogger.log("ResponseCode: ${billingResult?.responseCode} / " +
                "Message: ${billingResult?.debugMessage}")
        }
    }
}

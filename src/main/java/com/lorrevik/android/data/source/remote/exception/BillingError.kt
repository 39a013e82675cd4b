/*
 * Groups billing failures by the step that failed, and each one keeps the BillingResult it came
 * with.
 */
package com.lorrevik.android.data.source.remote.exception

import com.android.billingclient.api.BillingResult

/**
 * Extends java.lang.Error rather than Exception, so catch blocks for Exception do not catch these.
 */
sealed class BillingError(open val billingResult: BillingResult) : java.lang.Error() {
    data class ServiceDisconnected(override val billingResult: BillingResult) : BillingError(billingResult)

    data class QueryPurchase(override val billingResult: BillingResult) : BillingError(billingResult)

    data class PurchaseHistoryAsync(override val billingResult: BillingResult) : BillingError(billingResult)

    data class ProductDetailsAsync(override val billingResult: BillingResult) : BillingError(billingResult)

    data class ConsumeAsync(override val billingResult: BillingResult) : BillingError(billingResult)
}

/*
 * Billing outcomes: singleton objects for steps that carry no data, and data classes for the two
 * errors, so a when over the sealed type can cover every case.
 */
package com.lorrevik.android.model

import com.android.billingclient.api.BillingResult

sealed class BillingStatus {
    object SetupSuccess : BillingStatus()
    object BillingFlow : BillingStatus()
    object PendingPurchase : BillingStatus()
    object AcknowledgeSuccess : BillingStatus()
    object ConsumeSuccess : BillingStatus()
    object ServiceDisconnected : BillingStatus()
    /**
     * Being a data class, two errors are equal when their billingResult values are equal.
     */
    data class BillingError(val billingResult: BillingResult) : BillingStatus()
    data class PurchaseApiError(val dialogData: PremiumErrorDialogData) : BillingStatus()
}

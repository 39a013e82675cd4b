/*
 * States of point validation: started, fetched with a billing item, or failed with dialog data.
 */
package com.lorrevik.android.model

sealed class ValidatePointStatus {
    object ValidationStarted : ValidatePointStatus()
    data class PointFetched(val billingItem: BillingProductItem) : ValidatePointStatus()
    data class Error(val dialogData: PremiumErrorDialogData) : ValidatePointStatus()
}

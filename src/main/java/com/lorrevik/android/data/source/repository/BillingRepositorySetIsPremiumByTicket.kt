/*
 * Turns the ticket flag into a premium change through the repository's member functions. A true
 * flag enables premium with the status's subscription flag; a false flag disables it, keeping
 * product rows, only when updating.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.model.PremiumStatus

private suspend fun BillingRepository.setIsPremiumByTicket(
    isPremiumByTicket: Boolean,
    premiumStatus: PremiumStatus,
    isUpdatingPremiumState: Boolean
) {
    if (isPremiumByTicket) {
        enablePurchasedSubscriptionItems(
            premiumStatus.isSubscriptionPremium,
            isUpdatingPremiumState
        )
    } else if (isUpdatingPremiumState) {
        disablePurchasedSubscriptionItems(false)
    }
}

/*
 * Sets premium status without switching dispatchers. It posts a status built from the subscription
 * flag and the stored ticket flag, and when updating it also hides ads and sends HideAdEvent on
 * the bus.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.PremiumStatus
import com.lorrevik.android.model.event.HideAdEvent

private suspend fun BillingRepository.enablePurchasedSubscriptionItems(
    isSubscriptionPremium: Boolean,
    isUpdatingPremiumState: Boolean
) {
    val premiumStatus = PremiumStatus(
        isSubscriptionPremium,
        isPremiumTicketEnabled()
    )
    _premiumStatusLiveData.postValue(premiumStatus)

    if (isUpdatingPremiumState) {
        billingPreferences.hideAdvertise()
        RxBusProvider.getInstance().send(HideAdEvent())
    }
}

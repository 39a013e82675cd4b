package com.lorrevik.android.model

data class PremiumStatus(
    val isSubscriptionPremium: Boolean = false,
    val isPremiumByTicket: Boolean = false,
    private val usePremiumPreview: Boolean = false
) {
    /**
     * Any one source makes this true, including the private debug preview flag.
     */
    val isValid get() = isSubscriptionPremium || isPremiumByTicket || usePremiumPreview
}

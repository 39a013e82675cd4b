package com.lorrevik.android.model

data class PremiumStatus(
    val isSubscriptionPremium: Boolean = false,
    val isPremiumByTicket: Boolean = false,
    private val isPremiumByDebug: Boolean = false
) {
    /**
     * Any one source makes this true, including the private debug flag.
     */
    val isValid get() = isSubscriptionPremium || isPremiumByTicket || isPremiumByDebug
}

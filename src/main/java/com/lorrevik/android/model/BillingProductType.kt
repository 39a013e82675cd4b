/*
 * Maps each type to the store's product-type string; both in-app kinds share "inapp".
 */
package com.lorrevik.android.model

enum class BillingProductType(val productType: String){
    Subscription("subs"),
    InAppNonConsumable("inapp"),
    InAppConsumable("inapp");

    /**
     * Because the two in-app types share a string, only this enum identity check can tell
     * subscriptions apart.
     */
    val isSubscription get() = (this == Subscription)
}

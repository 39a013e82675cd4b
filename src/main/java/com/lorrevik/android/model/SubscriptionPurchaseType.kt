/*
 * Sealed set of Parcelable subscription purchase outcomes, so any of them can travel in a Bundle
 * or Intent; only Special carries data.
 */
package com.lorrevik.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Purchase data
 */
sealed class SubscriptionPurchaseType : Parcelable {

    @Parcelize
    object Monthly : SubscriptionPurchaseType()

    /**
     * Being a data class, two Special values are equal exactly when their promotion codes match.
     */
    @Parcelize
    data class Special(val promotionCode: String) : SubscriptionPurchaseType()

    @Parcelize
    object AlreadySubscribed : SubscriptionPurchaseType()

    @Parcelize
    object Unknown : SubscriptionPurchaseType()
}

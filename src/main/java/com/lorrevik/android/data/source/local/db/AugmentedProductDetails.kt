/*
 * Room entity caching one billing product per productId together with a canPurchase flag; it is
 * Serializable, and priceAmountMicros defaults to zero when not given.
 */
package com.lorrevik.android.data.source.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class AugmentedProductDetails(
    val canPurchase: Boolean,
    @PrimaryKey val productId: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val priceAmountMicros: Long = 0,
    val originalJson: String?
) : Serializable

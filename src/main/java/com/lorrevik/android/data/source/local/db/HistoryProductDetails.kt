/*
 * A Room row for one purchase history record, keyed by productId so each product keeps a single
 * row.
 */
package com.lorrevik.android.data.source.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HistoryProductDetails(
    @PrimaryKey val productId: String,
    val type: String?,
    val purchaseTime: Long = 0,
    val purchaseToken: String?,
    val developerPayload: String?,
    val originalJson: String?
)

/*
 * Stores a Purchase in one text column as its original JSON and signature joined by a pipe.
 */
package com.lorrevik.android.data.source.local.db

import androidx.room.TypeConverter

import com.android.billingclient.api.Purchase

import org.json.JSONException

class PurchaseTypeConverter {
  @TypeConverter
  @Throws(JSONException::class)
  fun toPurchase(data: String): Purchase {
    // Parts after the second are dropped, and fewer than two parts throws.
    val (purchaseData, signature) = data.split('|')
    return Purchase(purchaseData, signature)
  }

  @TypeConverter
  fun toString(purchase: Purchase): String {
    return "${purchase.originalJson}|${purchase.signature}"
  }
}

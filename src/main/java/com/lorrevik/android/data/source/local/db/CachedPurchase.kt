/*
 * Wraps a billing Purchase as a Room row whose only stored column besides the generated id is
 * data, serialized by PurchaseTypeConverter.
 */
package com.lorrevik.android.data.source.local.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.android.billingclient.api.Purchase

@Entity(tableName = "purchase_table")
@TypeConverters(PurchaseTypeConverter::class)
class CachedPurchase(val data: Purchase) {
  // Arbitrary auto-generated primary key for the row
  @PrimaryKey(autoGenerate = true)
  var id: Int = 0

  @Ignore
  val purchaseToken: String = data.purchaseToken

  /**
   * Not a column; it is taken from data, and first() throws if the purchase lists no products.
   */
  @Ignore
  val productId: String = data.products.first()

  override fun equals(other: Any?): Boolean {
    return when {
      other is CachedPurchase -> data == other.data
      other is Purchase -> data == other
      else -> false
    }
  }

  override fun hashCode(): Int = data.hashCode()
}

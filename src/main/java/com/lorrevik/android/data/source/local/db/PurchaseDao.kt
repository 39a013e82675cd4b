/*
 * Stores billing Purchase objects in purchase_table, wrapping each in CachedPurchase on insert.
 */
package com.lorrevik.android.data.source.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.android.billingclient.api.Purchase

@Dao
interface PurchaseDao {
  // Select
  @Query("SELECT * FROM purchase_table")
  suspend fun getPurchases(): List<CachedPurchase>

  // Insert
  @Insert
  suspend fun insert(purchase: CachedPurchase)

  /**
   * Wrappers start with id 0, so Room assigns new ids and inserting the same purchase again adds
   * another row.
   */
  @Transaction
  suspend fun insert(vararg purchases: Purchase) {
    purchases.forEach { purchase ->
      insert(CachedPurchase(purchase))
    }
  }

  // Delete
  @Query("DELETE FROM purchase_table WHERE data = :purchase")
  suspend fun delete(purchase: Purchase)

  /**
   * Deletes by primary key, so the wrappers must carry the ids read back by getPurchases.
   */
  @Delete
  suspend fun delete(vararg purchases: CachedPurchase)

  @Query("DELETE FROM purchase_table")
  suspend fun deleteAll()
}

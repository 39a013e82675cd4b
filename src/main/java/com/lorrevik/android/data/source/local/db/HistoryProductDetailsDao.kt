/*
 * Reads and writes HistoryProductDetails rows. insertOrUpdate turns billing PurchaseHistoryRecord
 * objects into rows, and the REPLACE strategy on insert makes a later record for the same
 * productId overwrite the earlier one.
 */
package com.lorrevik.android.data.source.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.android.billingclient.api.PurchaseHistoryRecord

@Dao
interface HistoryProductDetailsDao {
    // Select
    @Query("SELECT * FROM HistoryProductDetails WHERE productId = :productId")
    suspend fun getById(productId: String): HistoryProductDetails?

    @Query("SELECT * FROM HistoryProductDetails WHERE type = 'subs' ORDER BY purchaseTime")
    suspend fun getHistorySubscriptionProductDetails(): List<HistoryProductDetails>

    // Insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(historyProductDetails: HistoryProductDetails)

    /**
     * Runs every insert in one transaction, so either all records are written or none. Each row
     * gets type subs whatever the record is, and that is the value
     * getHistorySubscriptionProductDetails filters on.
     */
    @Transaction
    suspend fun insertOrUpdate(vararg purchaseHistoryRecords: PurchaseHistoryRecord) {
        purchaseHistoryRecords.forEach { purchaseHistoryRecord ->
            val purchaseInfo = purchaseHistoryRecord.toString()

            // Only the first product of each record is kept as the key; an empty products list
            // throws.
            insert(
                HistoryProductDetails(
                    productId = purchaseHistoryRecord.products.first(),
                    type = "subs",
                    purchaseTime = purchaseHistoryRecord.purchaseTime,
                    purchaseToken = purchaseHistoryRecord.purchaseToken,
                    developerPayload = purchaseHistoryRecord.developerPayload,
                    // Keeps what follows the first 29 characters of toString()
                    originalJson = purchaseInfo.substring(29)
                )
            )
        }
    }

    // Delete
    @Query("DELETE FROM HistoryProductDetails")
    suspend fun deleteAll()
}

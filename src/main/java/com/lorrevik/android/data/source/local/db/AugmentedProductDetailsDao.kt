/*
 * Caches Play Billing ProductDetails as AugmentedProductDetails rows with a local canPurchase
 * flag. insertOrUpdate(ProductDetails) flattens a product into a row while keeping any stored
 * flag. insertOrUpdate(productId, canPurchase) changes only the flag, adding a bare row if needed.
 * Reads go by id or by type, sorted by priceAmountMicros.
 */
package com.lorrevik.android.data.source.local.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.ProductDetails
import org.json.JSONException
import org.json.JSONObject

@Dao
interface AugmentedProductDetailsDao {

    @Query("DELETE FROM AugmentedProductDetails")
    suspend fun deleteAll()

    /**
     * REPLACE overwrites the whole row, canPurchase included, so the insertOrUpdate methods read
     * the stored flag first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(augmentedProductDetails: AugmentedProductDetails)

    /**
     * A productId without a row updates nothing.
     */
    @Query("UPDATE AugmentedProductDetails SET canPurchase = :canPurchase WHERE productId = :productId")
    suspend fun update(productId: String, canPurchase: Boolean)

    @Query("SELECT * FROM AugmentedProductDetails WHERE productId = :productId")
    suspend fun getById(productId: String): AugmentedProductDetails?

    @Query("SELECT * FROM AugmentedProductDetails WHERE type = 'subs' ORDER BY priceAmountMicros")
    fun getSubscriptionProductDetails(): LiveData<List<AugmentedProductDetails>>

    @Query("SELECT * FROM AugmentedProductDetails WHERE type = 'inapp' ORDER BY priceAmountMicros")
    suspend fun getInappProductDetails(): MutableList<AugmentedProductDetails>

    @Transaction
    suspend fun insertOrUpdate(productDetails: ProductDetails) = productDetails.apply {
        // First-seen products default to purchasable.
        val canPurchase = getById(productId)?.canPurchase ?: true
        val jsonString = getJsonString(this)
        val priceAmountMicros = oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
        val price = oneTimePurchaseOfferDetails?.formattedPrice ?: subscriptionOfferDetails?.let {
            // Uses the first subscription offer and skips zero-priced phases: with phases of 0 and
            // 1,990,000 micros, the second phase's formatted price is taken; no offer or no paid
            // phase gives "-".
            val list = it.firstOrNull()?.pricingPhases?.pricingPhaseList?.filter { phase -> phase.priceAmountMicros > 0 }
            if (!list.isNullOrEmpty()) {
                return@let list.first().formattedPrice
            } else {
                return@let "-"
            }
        } ?: "-"
        insert(
            AugmentedProductDetails(
                canPurchase,
                productId,
                productType,
                price,
                title,
                description,
                priceAmountMicros,
                jsonString
            )
        )
    }

    // Extracts the raw JSON that ProductDetails.toString() embeds after its fixed 27-character prefix
    private fun getJsonString(productDetails: ProductDetails): String {
        val jsonString = productDetails.toString()
        val jsonIndex = jsonString.indexOf("', parsedJson=")
        if (jsonIndex <= 0) {
            return ""
        } else {
            try {
                // JSONObject only validates the slice; invalid JSON yields an empty string.
                val json = jsonString.substring(27, jsonIndex)
                JSONObject(json)
                return json
            } catch (ignore: JSONException) {
                return ""
            }
        }
    }

    @Transaction
    suspend fun insertOrUpdate(productId: String, canPurchase: Boolean) {
        // The check and the write run in one transaction.
        if (getById(productId) != null) {
            update(productId, canPurchase)
        } else {
            // A flag-only row has a null type, so neither typed query returns it until the
            // ProductDetails overload fills it in.
            insert(
                AugmentedProductDetails(canPurchase, productId, null, null, null, null, originalJson = null)
            )
        }
    }
}

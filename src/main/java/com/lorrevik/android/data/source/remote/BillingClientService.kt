package com.lorrevik.android.data.source.remote

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.lorrevik.android.model.BillingProductItem
import java.io.IOException
import kotlin.Result
import kotlinx.coroutines.flow.Flow

/**
 * In-app purchase service exposing the billing client through suspend functions.
 */
interface BillingClientService {

    /**
     * Queries the purchases and passes the result to [result].
     */
    suspend fun queryPurchaseSetAsync(
        result: (result: Result<Set<Purchase>>) -> Unit,
    )

    /**
     * Returns the purchase history records of the given product type.
     */
    @Throws(IOException::class)
    suspend fun queryPurchaseHistorySet(
        productType: String,
    ): Set<PurchaseHistoryRecord>

    /**
     * Return the subscription state
     * @return true if subscription is supported, false if not
     */
    suspend fun isSubscriptionSupported(): Boolean

    /**
     * Query the Google Play product list of one specific product type.
     *
     * @param productIdList target productId list
     * @param result receives the product details of this product type
     */
    suspend fun queryProductDetailsList(
        productType: String,
        productIdList: List<String>,
        result: (result: Result<List<ProductDetails>>) -> Unit,
    )

    /**
     * Launch the billing flow to purchase the item.
     */
    suspend fun launchBillingFlow(
        activity: Activity,
        billingItem: BillingProductItem,
        result: (result: Result<BillingResult>) -> Unit,
    )

    /**
     * Consume the purchase item.
     */
    suspend fun consume(purchase: Purchase): String

    /**
     * Start the billing client setup and return its result.
     */
    suspend fun start(): BillingResult

    /**
     * Shut down the billing client and release its resources.
     */
    fun end()

    // Emits the result and the purchases of each purchase update.
    val onPurchaseUpdated: Flow<Pair<BillingResult, List<Purchase>>>
}

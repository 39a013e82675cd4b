package com.lorrevik.android.data.source.datasource

import android.app.Activity

import androidx.lifecycle.LiveData

import com.android.billingclient.api.BillingResult
import com.lorrevik.android.data.source.local.db.AugmentedProductDetails
import com.lorrevik.android.model.BillingProductItem
import com.lorrevik.android.model.BillingStatus
import com.lorrevik.android.model.PointPurchaseListLoadStatus
import com.lorrevik.android.model.PremiumStatus
import com.lorrevik.android.model.PurchasedPoint
import com.lorrevik.android.model.ValidatePointStatus
import com.lorrevik.android.model.ValidatePromotionStatus
import com.lorrevik.android.model.util.Event

import kotlin.Result

/**
 * Subscription details and premium status are plain LiveData; the validation, billing, purchase
 * and load-status streams are wrapped in Event.
 */
interface BillingDataSource {

    val subsProductDetailsListLiveData: LiveData<List<AugmentedProductDetails>>
    val premiumStatusLiveData: LiveData<PremiumStatus>
    val validatePointStatusLiveData: LiveData<Event<ValidatePointStatus>>
    val validatePromotionStatusLiveData: LiveData<Event<ValidatePromotionStatus>>
    val billingStatusLiveData: LiveData<Event<BillingStatus>>

    // purchased point use this
    val pointPurchasedLiveData: LiveData<Event<PurchasedPoint>>
    val pointPurchaseListLoadStatusLiveData: LiveData<Event<PointPurchaseListLoadStatus>>

    /**
     * Opens the connections the suspend calls below depend on; endDataSourceConnections closes
     * them.
     */
    suspend fun startDataSourceConnections()

    suspend fun queryPurchasesAsync()

    /**
     * @param isPremiumByTicket is premium by ticket
     */
    suspend fun setIsPremiumByTicket(isPremiumByTicket: Boolean)

    suspend fun loadPointPurchaseList()

    /**
     * @param activity an activity reference from which the billing flow will be launched.
     * @param billingItem the product to purchase.
     * @param billingResult receives the result of launching the billing flow.
     */
    suspend fun launchBillingFlow(activity: Activity, billingItem: BillingProductItem, billingResult: ((Result<BillingResult>) -> Unit))

    /**
     * Returns nothing, so any outcome has to be observed through the LiveData properties.
     */
    suspend fun checkCanPurchasePoint(point: Int, billingItem: BillingProductItem)

    suspend fun checkPremiumTicketEnabled()

    suspend fun checkCanPurchaseCampaignSubscription(promotionCode: String)

    /**
     * Not suspending, so it can be called where no coroutine is running.
     */
    fun endDataSourceConnections()
}

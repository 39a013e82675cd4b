/*
 * Hands the billing data source's LiveData streams straight to the UI and forwards each user or
 * lifecycle action to that source on a coroutine in viewModelScope. Every launch uses
 * CoroutinePlugin.ioDispatcher plus one shared BillingExceptionHandler. A data-source exception is
 * therefore logged rather than crashing the app, and the returned Job is all a caller gets back.
 * Connections open in init and close in onCleared, and onResume refreshes premium and purchase
 * state whenever a lifecycle drives this observer.
 */
package com.lorrevik.android.common.billing

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrevik.android.data.source.datasource.BillingDataSource
import com.lorrevik.android.data.source.local.db.AugmentedProductDetails
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.BillingProductItem
import com.lorrevik.android.model.BillingStatus
import com.lorrevik.android.model.PointPurchaseListLoadStatus
import com.lorrevik.android.model.PremiumStatus
import com.lorrevik.android.model.PurchasedPoint
import com.lorrevik.android.model.ValidatePointStatus
import com.lorrevik.android.model.ValidatePromotionStatus
import com.lorrevik.android.model.util.Event

import kotlinx.coroutines.launch

import unnamed.CrashReporter
import unnamed.PreventSendPurchaseToken

class BillingViewModel(
    private val preventSendPurchaseToken: PreventSendPurchaseToken,
    private val billingDataSource: BillingDataSource
) : ViewModel(), LifecycleObserver {
    /**
     * Each stream is the data source's own LiveData object, read once at construction, so values
     * arrive unchanged.
     */
    val billingStatusLiveData: LiveData<Event<BillingStatus>> =
        billingDataSource.billingStatusLiveData
    val validatePromotionStatusLiveData: LiveData<Event<ValidatePromotionStatus>> =
        billingDataSource.validatePromotionStatusLiveData
    val validatePointStatusLiveData: LiveData<Event<ValidatePointStatus>> =
        billingDataSource.validatePointStatusLiveData
    val pointPurchaseListLoadStatusLiveData: LiveData<Event<PointPurchaseListLoadStatus>> =
        billingDataSource.pointPurchaseListLoadStatusLiveData
    val pointPurchasedLiveData: LiveData<Event<PurchasedPoint>> =
        billingDataSource.pointPurchasedLiveData
    val premiumStatusLiveData: LiveData<PremiumStatus> =
        billingDataSource.premiumStatusLiveData
    val subsProductDetailsListLiveData: LiveData<List<AugmentedProductDetails>> =
        billingDataSource.subsProductDetailsListLiveData

    /**
     * A single instance is reused by every coroutine this view model launches.
     */
    private val exceptionHandler = BillingExceptionHandler()

    /**
     * The launch is asynchronous, so a call made right after construction can reach the data
     * source before its connections have started.
     */
    init {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher + exceptionHandler) {
            billingDataSource.startDataSourceConnections()
        }
    }

    /**
     * Called only from onResume.
     */
    private fun checkPremiumTicketEnabled() = viewModelScope.launch(CoroutinePlugin.ioDispatcher + exceptionHandler) {
        billingDataSource.checkPremiumTicketEnabled()
    }

    /**
     * Runs from onResume and from checkShouldUploadPurchaseToken.
     */
    private fun queryPurchases() = viewModelScope.launch(CoroutinePlugin.ioDispatcher + exceptionHandler) {
        CrashReporter.log("queryPurchases()")
        billingDataSource.queryPurchasesAsync()
    }

    fun checkCanPurchaseCampaignSubscription(promotionCode: String) =
        viewModelScope.launch(CoroutinePlugin.ioDispatcher + exceptionHandler) {
            billingDataSource.checkCanPurchaseCampaignSubscription(promotionCode)
        }

    fun checkCanPurchasePoint(point: Int, billingItem: BillingProductItem) =
        viewModelScope.launch(CoroutinePlugin.ioDispatcher + exceptionHandler) {
            billingDataSource.checkCanPurchasePoint(point, billingItem)
        }

    /**
     * The flag is set on the calling thread before the query coroutine starts. Once isPrevented
     * reports true, later calls return without querying.
     */
    fun checkShouldUploadPurchaseToken() {
        val isPrevented = preventSendPurchaseToken.isPrevented()
        if (isPrevented) return
        preventSendPurchaseToken.markPrevented()
        queryPurchases()
    }

    fun loadPointPurchaseList() =
        viewModelScope.launch(CoroutinePlugin.ioDispatcher + exceptionHandler) {
            billingDataSource.loadPointPurchaseList()
        }

    /**
     * The data source drives the billing flow with this activity, and its result, success or
     * failure, goes to BillingResultLogger.
     */
    fun makePurchase(activity: Activity, billingItem: BillingProductItem) =
        viewModelScope.launch(CoroutinePlugin.ioDispatcher + exceptionHandler) {
            billingDataSource.launchBillingFlow(activity, billingItem, BillingResultLogger)
        }

    /**
     * Closes the data source connections before the base cleanup. Clearing also cancels
     * viewModelScope, which stops any coroutine still running.
     */
    override fun onCleared() {
        CrashReporter.log("onCleared")
        billingDataSource.endDataSourceConnections()
        super.onCleared()
    }

    /**
     * This runs only while the object is registered as an observer on a lifecycle. Each resume
     * queries purchases regardless of the flag that checkShouldUploadPurchaseToken checks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        CrashReporter.log("onResume")
        checkPremiumTicketEnabled()
        queryPurchases()
    }

    /**
     * Like the other actions, this runs on the IO dispatcher with the shared handler.
     */
    fun setIsPremiumByTicket(isPremiumByTicket: Boolean) =
        viewModelScope.launch(CoroutinePlugin.ioDispatcher + exceptionHandler) {
            billingDataSource.setIsPremiumByTicket(isPremiumByTicket)
        }
}

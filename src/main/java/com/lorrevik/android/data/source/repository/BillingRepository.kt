/*
 * Keeps the app's Google Play billing state in step with the server and exposes it as LiveData.
 * startDataSourceConnections connects the billing client. Product details, current purchases and
 * subscription history are then queried into the local billing database, and purchase updates from
 * the billing flow are collected into the same processPurchases path. processPurchases verifies
 * signatures and uploads new consumable point purchases before consuming them. It also switches
 * premium status and advertising from valid subscriptions or the premium ticket flag.
 * UserPreferences flags keep server uploads from overlapping, and outcomes reach the UI as Event
 * values on the billing, validation and point LiveData.
 */
package com.lorrevik.android.data.source.repository

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrevik.android.data.R
import com.lorrevik.android.data.interfaces.FirebaseAnalyticsLogDelegate
import com.lorrevik.android.data.source.datasource.BillingDataSource
import com.lorrevik.android.data.source.datasource.FlurryDataSource
import com.lorrevik.android.data.source.local.db.AugmentedProductDetails
import com.lorrevik.android.data.source.local.db.LocalBillingDatabase
import com.lorrevik.android.data.source.local.preferences.BillingPreferences
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.BillingClientService
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.Security
import com.lorrevik.android.data.source.remote.exception.BaseHttpException
import com.lorrevik.android.data.source.remote.exception.BillingError
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.model.BillingLogType
import com.lorrevik.android.model.BillingProductItem
import com.lorrevik.android.model.BillingProductType
import com.lorrevik.android.model.BillingStatus
import com.lorrevik.android.model.PointPurchase
import com.lorrevik.android.model.PointPurchaseData
import com.lorrevik.android.model.PointPurchaseListLoadStatus
import com.lorrevik.android.model.PointsPurchaseData
import com.lorrevik.android.model.PostPurchaseTokenViewModel
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.PremiumStatus
import com.lorrevik.android.model.PromotionData
import com.lorrevik.android.model.PromotionErrorType
import com.lorrevik.android.model.PurchasedPoint
import com.lorrevik.android.model.ValidatePointStatus
import com.lorrevik.android.model.ValidatePromotionStatus
import com.lorrevik.android.model.event.HideAdEvent
import com.lorrevik.android.model.network.request.PostMyPagePurchaseRequest
import com.lorrevik.android.model.network.request.PostPointsPurchaseRequest
import com.lorrevik.android.model.network.request.PostPointsValidateAddRequest
import com.lorrevik.android.model.util.EnvironmentUtils
import com.lorrevik.android.model.util.Event
import com.lorrevik.android.model.util.PurchaseApiError

import java.net.UnknownHostException
import java.util.HashSet
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import unnamed.CrashReporter

/**
 * 6 * 60 * 60 * 1000 = 21,600,000 milliseconds, the span checkPremiumTicketEnabled compares
 * against as the literal 21_600_000L.
 */
private const val REQUEST_TIME_PURCHASE_PREMIUM_STATUS = 6 * 60 * 60 * 1000 // 6 hours

/**
 * billingClientService, localCacheBillingClient and billingPreferences are internal so the
 * extension functions and collector classes in this package can reach them. Each public
 * data-source call ends up in the private helpers below, which share the LiveData fields and
 * preference flags.
 */
class BillingRepository(
    private val context: Context,
    internal val billingClientService: BillingClientService,
    private val nanaApiService: NanaApiService,
    private val flurryDataSource: FlurryDataSource,
    internal val localCacheBillingClient: LocalBillingDatabase,
    private val userPreferences: UserPreferences,
    internal val billingPreferences: BillingPreferences,
    private val debugPreferences: DebugPreferences,
    override val firebaseAnalytics: FirebaseAnalytics
) : BillingDataSource, FirebaseAnalyticsLogDelegate {

    /**
     * Records any throwable handed to it with CrashReporter; startDataSourceConnections passes it
     * to both of its launch calls.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        CrashReporter.recordException(throwable)
    }
    /**
     * Used only by queryPurchasesAsync: once preventTapButtonsShort is called, isPrevented turns
     * further queries into early returns until the guard lifts.
     */
    private val preventTap: PreventTap = PreventTapImpl()

    /**
     * Internal so the purchase-update collector and the flow result handler in this package can
     * post to it. Its latest value also feeds isOnBillingFlow, so the last posted status decides
     * whether setup queries run, whether errors are surfaced and whether premium is reset.
     */
    internal val _billingStatusLiveData =
        MutableLiveData<Event<BillingStatus>>()
    override val billingStatusLiveData: LiveData<Event<BillingStatus>> =
        _billingStatusLiveData

    private val _validatePromotionStatusLiveData =
        MutableLiveData<Event<ValidatePromotionStatus>>()
    override val validatePromotionStatusLiveData: LiveData<Event<ValidatePromotionStatus>> =
        _validatePromotionStatusLiveData

    private val _validatePointStatusLiveData =
        MutableLiveData<Event<ValidatePointStatus>>()
    override val validatePointStatusLiveData: LiveData<Event<ValidatePointStatus>> =
        _validatePointStatusLiveData

    private val _pointPurchasedLiveData = MutableLiveData<Event<PurchasedPoint>>()
    /**
     * distinctUntilChanged drops a post that equals the previous value by equals, so identical
     * consecutive Event values reach observers once.
     */
    override val pointPurchasedLiveData: LiveData<Event<PurchasedPoint>> =
        _pointPurchasedLiveData.distinctUntilChanged()

    private val _pointPurchaseListLoadStatusLiveData =
        MutableLiveData<Event<PointPurchaseListLoadStatus>>()
    override val pointPurchaseListLoadStatusLiveData: LiveData<Event<PointPurchaseListLoadStatus>> =
        _pointPurchaseListLoadStatusLiveData

    /**
     * Internal for the extension functions in this package. setIsPremiumByTicket and
     * postPremiumStatus read its value back, and both do nothing while it is null. postValue
     * updates that value only once the main thread runs the post, so a read right after a post can
     * still return the older status.
     */
    internal val _premiumStatusLiveData =
        MutableLiveData<PremiumStatus>()
    override val premiumStatusLiveData: LiveData<PremiumStatus> =
        _premiumStatusLiveData

    /**
     * by lazy creates the DAO's subscription LiveData on first access and returns that same
     * instance afterwards.
     */
    override val subsProductDetailsListLiveData: LiveData<List<AugmentedProductDetails>> by lazy {
        localCacheBillingClient.productDetailsDao().getSubscriptionProductDetails()
    }

    /**
     * Sends every valid premium subscription purchase to the server,
     * unless a synchronization is running or already done.
     */
    private suspend fun acknowledgeSubscriptionItemsPurchasesAsync(validSubscriptionItems: List<Purchase>) {

        // isOnSynchronizingPremiumStatusToServer is raised only while
        // sendPurchaseToServerOnPurchased is uploading. isSynchronizedPremiumStatusToServer is set
        // by disburseSubscriptionItemsEntitlement and enablePurchasedSubscriptionItems, and it is
        // cleared by disablePurchasedSubscriptionItems or by a failed upload.
        if (userPreferences.isOnSynchronizingPremiumStatusToServer
            || userPreferences.isSynchronizedPremiumStatusToServer) {
            CrashReporter.logDebug("sendPurchaseToServerOnPurchased called but skipped.")
            return
        }

        // Only the first product id of each purchase decides whether it is uploaded. Uploads run
        // one after another because sendPurchaseToServerOnPurchased suspends until the server
        // answers.
        validSubscriptionItems.forEach { purchase ->
            val isPremium = BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST.contains(purchase.products.first())
            if (isPremium) {
                sendPurchaseToServerOnPurchased(purchase)
            }
        }
    }

    /**
     * 1-1. Establish a connection to Google Play by calling [BillingClient::startConnection].
     * This is implemented in [BillingClientService.start]
     * 1-3. Request a list of available in-app products offered via the Google Play console.
     * 1-4. Query any product purchases and process them.
     */
    private suspend fun connectToPlayBillingService() {
        // start suspends until setup reports a BillingResult, and its response code alone picks
        // the branch below.
        val billingResult = billingClientService.start()
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                CrashReporter.log("onBillingSetupFinished successfully")
                // The BillingClient is ready. You can query purchases here.
                if (!isOnBillingFlow()) {
                    // Product details, current purchases and subscription history are refreshed in
                    // this order, and only outside a billing flow, so a setup during a purchase
                    // leaves the cache and premium state alone.
                    queryProductDetailsAsync()
                    queryPurchasesAsync()
                    queryPurchasesHistoryAsync(BillingProductType.Subscription.productType)
                }

                // Posted whatever the guard decided; it replaces a BillingFlow status, so
                // isOnBillingFlow returns false once this post lands.
                _billingStatusLiveData.postValue(Event(BillingStatus.SetupSuccess))
            }
            // Disconnection is tracked and always posted, unlike the two error branches below,
            // which reach observers only during a billing flow.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                trackBillingLog(
                    BillingLogType.CLOSED_CONNECT_SERVICE,
                    "isOnBillingFlow : ${isOnBillingFlow()}"
                )
                _billingStatusLiveData.postValue(Event(BillingStatus.ServiceDisconnected))
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                // Billing API is not available on this device.
                CrashReporter.log(billingResult.debugMessage)
                trackBillingLog(
                    BillingLogType.BILLING_UNAVAILABLE,
                    billingResult.debugMessage
                )
                // Outside a billing flow the failure is only logged and tracked, leaving the
                // previous status in place.
                if (isOnBillingFlow()) {
                    _billingStatusLiveData.postValue(Event(BillingStatus.BillingError(billingResult)))
                }
            }
            else -> {
                // See [BillingClient.BillingResponseCode]
                CrashReporter.log(billingResult.debugMessage)
                trackBillingLog(
                    BillingLogType.SET_UP_UNKNOWN,
                    billingResult.debugMessage + " / " + billingResult.responseCode
                )
                if (isOnBillingFlow()) {
                    _billingStatusLiveData.postValue(Event(BillingStatus.BillingError(billingResult)))
                }
            }
        }
    }

    /**
     * Turns premium off on the main dispatcher: posts a PremiumStatus with only usePremiumPreview
     * set (true only in development mode with the debug setting on), clears the synced flag and
     * shows ads. With canResetProductDetailsDao, each premium product row then gets
     * insertOrUpdate(id, true), the same flag disburseConsumableEntitlements writes after a
     * consume. setIsPremiumByTicket passes false and skips this step.
     */
    internal suspend fun disablePurchasedSubscriptionItems(canResetProductDetailsDao: Boolean) {
        withContext(CoroutinePlugin.mainDispatcher) {
            _premiumStatusLiveData.postValue(
                PremiumStatus(
                    usePremiumPreview = if (EnvironmentUtils.isDevelopmentMode()) debugPreferences.usePremiumSetting() else false
                )
            )
            userPreferences.isSynchronizedPremiumStatusToServer = false
            billingPreferences.showAdvertise()
        }
        if (!canResetProductDetailsDao) {
            return
        }
        BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST.forEach {
            localCacheBillingClient.productDetailsDao().insertOrUpdate(it, true)
        }
    }

    /**
     * Finds the cached purchase by the token that consume returned. Without a match, or for a
     * product outside the party-point list, it changes nothing. Otherwise it writes true for the
     * product row and deletes the cached purchase, so a later call with the same token finds
     * nothing.
     */
    private suspend fun disburseConsumableEntitlements(purchaseToken: String) {
        val purchase = localCacheBillingClient.purchaseDao().getPurchases()
            .firstOrNull { it.purchaseToken == purchaseToken }

        if (!BillingProductItem.PARTY_POINT_PRODUCTS_LIST.contains(purchase?.productId) || purchase == null) {
            return
        }
        // Grant point.
        localCacheBillingClient.productDetailsDao()
            .insertOrUpdate(purchase.productId, true)
        // Remove the consumed purchase from the local cache.
        localCacheBillingClient.purchaseDao().delete(purchase)
    }

    /**
     * Runs only after the server accepted a subscription token. A non-premium first product
     * returns at once. Otherwise the synced flag is set and every premium product row gets false,
     * the opposite of disablePurchasedSubscriptionItems, before the purchase leaves the cache.
     */
    private suspend fun disburseSubscriptionItemsEntitlement(purchase: Purchase) {
        if (!BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST.contains(purchase.products.first())) {
            return
        }
        CrashReporter.log("disburseNonConsumableEntitlement is NANA_PREMIUM")
        userPreferences.isSynchronizedPremiumStatusToServer = true

        // Subscription is live and valid.
        BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST.forEach {
            localCacheBillingClient.productDetailsDao()
                .insertOrUpdate(it, false)
        }

        /**
         * Acknowledge completed. Remove purchase from the local cache.
         */
        localCacheBillingClient.purchaseDao().delete(purchase)
    }

    /**
     * Posts a PremiumStatus combining the subscription flag, the stored ticket flag and the
     * development-only preview flag. Only with isUpdatingPremiumState does it also mark the server
     * sync done and hide ads. processPurchases passes false when the ticket alone keeps premium,
     * so those stored flags stay as they were.
     */
    internal suspend fun enablePurchasedSubscriptionItems(
        isSubscriptionPremium: Boolean,
        isUpdatingPremiumState: Boolean = true
    ) {
        withContext(CoroutinePlugin.mainDispatcher) {
            // Set status
            _premiumStatusLiveData.postValue(
                PremiumStatus(
                    isSubscriptionPremium = isSubscriptionPremium,
                    isPremiumByTicket = isPremiumTicketEnabled(),
                    usePremiumPreview = if (EnvironmentUtils.isDevelopmentMode()) debugPreferences.usePremiumSetting() else false
                )
            )
            if (isUpdatingPremiumState) {
                userPreferences.isSynchronizedPremiumStatusToServer = true
                billingPreferences.hideAdvertise()
            }
        }
    }

    /**
     * If [BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST] is included in [validSubscriptionItems],
     * call [enablePurchasedSubscriptionItems].
     */
    private suspend fun enablePurchasedSubscriptionItemsIfNeeded(
        validSubscriptionItems: List<Purchase>,
        isSubscriptionPremium: Boolean,
        isUpdatingPremiumState: Boolean
    ) {
        // any is true as soon as one purchase's first product is premium. processPurchases passes
        // a list already filtered to premium products and non-empty, so there the check always
        // holds.
        val needToUpdatePremiumState = validSubscriptionItems.any {
            BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST.contains(it.products.first())
        }

        if (needToUpdatePremiumState) {
            enablePurchasedSubscriptionItems(isSubscriptionPremium, isUpdatingPremiumState)
        }
    }

    /**
     * Fetches the server menu and joins it with the cached in-app product details on menuId ==
     * productId, pricing each entry from its details row. Server errors from await propagate to
     * loadPointPurchaseList.
     */
    private suspend fun getPointPurchaseMenu(
        inappProductDetailsList: List<AugmentedProductDetails>
    ): PointPurchaseData {
        val response = nanaApiService.getPointsPurchaseMenu().await()
        val userId = userPreferences.userId

        // If any cached row has canPurchase false, the whole menu is withheld and only the point
        // balance is returned. forEach is inline, so this return exits getPointPurchaseMenu
        // itself.
        inappProductDetailsList.forEach {
            if (!it.canPurchase) {
                logEventCanNotPurChaseItem(userId)
                return PointPurchaseData(response.user.point, emptyList())
            }
        }

        // Example: server menus A, B and C with cached details for A and C yield entries for A and
        // C, in menu order. The filter guarantees that firstOrNull finds a row for each kept menu.
        val pointPurchaseList = response.menus
            .filter { menu ->
                inappProductDetailsList.any { it.productId == menu.menuId }
            }
            .map { menu ->
                val pointProductData = inappProductDetailsList.firstOrNull {
                    it.productId == menu.menuId
                }
                PointPurchase(
                    menu.menuId,
                    menu.point,
                    menu.name,
                    pointProductData?.price!!
                )
            }

        // An empty list is logged under its first matching cause: no cached details, then no
        // server menus, else menus and details with no id in common.
        if (pointPurchaseList.isEmpty()) {
            when {
                inappProductDetailsList.isEmpty() -> logEventProductDetailsLisEmpty(userId)
                response.menus.isEmpty() -> logEventPurchaseMenuListEmpty(userId)
                else -> logEventPurchaseValidListEmpty(userId)
            }
        }
        return PointPurchaseData(response.user.point, pointPurchaseList)
    }

    /**
     * Only the ticket-based premium flag of the reply is kept; await rethrows the Single's error
     * to checkPremiumTicketEnabled.
     */
    private suspend fun getPremiumStatus(): Boolean {
        val response = nanaApiService.getPremiumStatus().await()
        return response.isPremiumByTicket
    }

    /**
     * Keeps the promotion name and its Android purchase plan; validatePromotionCode checks that
     * plan against the premium products.
     */
    private suspend fun getPromotionData(promotionCode: String): PromotionData {
        val response = nanaApiService.getPromotionValidate(promotionCode).await()
        return PromotionData(response.name, response.purchase_plan.androidPlan)
    }

    /**
     * Consume all "consumable" purchases.
     */
    private suspend fun handleConsumablePurchasesAsync(purchases: Set<Purchase>) {
        // Each purchase whose first product is in the consumable list is consumed in turn; the
        // others in the set are skipped.
        purchases.forEach { purchase ->
            val isConsumable =
                BillingProductItem.CONSUMABLE_PRODUCTS_LIST.contains(purchase.products.first())
            if (isConsumable) {
                CrashReporter.log("handleConsumablePurchasesAsync called")
                // runCatching turns a consume failure into onFailure, so one failed purchase does
                // not stop the loop. Both billing error kinds are posted only during a billing
                // flow; any other throwable is recorded.
                runCatching {
                    billingClientService.consume(purchase)
                }.onSuccess { purchaseToken ->
                    if (purchaseToken != null) {
                        disburseConsumableEntitlements(purchaseToken)
                    }
                    _billingStatusLiveData.postValue(Event(BillingStatus.ConsumeSuccess))
                }.onFailure { billingError ->
                    when (billingError) {
                        is BillingError.ServiceDisconnected -> {
                            CrashReporter.logError(billingError.billingResult.debugMessage)
                            if (isOnBillingFlow()) {
                                _billingStatusLiveData.postValue(Event(BillingStatus.BillingError(billingError.billingResult)))
                            }
                        }
                        is BillingError.ConsumeAsync -> {
                            CrashReporter.logError(billingError.billingResult.debugMessage)
                            if (isOnBillingFlow()) {
                                _billingStatusLiveData.postValue(Event(BillingStatus.BillingError(billingError.billingResult)))
                            }
                        }
                        else -> CrashReporter.recordException(billingError)
                    }
                }
            }
        }
    }

    /**
     * Reads the public LiveData, which is the same object as _billingStatusLiveData. Only an
     * already-delivered BillingFlow status counts; a BillingFlow still waiting in postValue is not
     * seen yet.
     */
    private fun isOnBillingFlow(): Boolean {
        return billingStatusLiveData.value?.peekContent() is BillingStatus.BillingFlow
    }


    internal fun isPremiumTicketEnabled(): Boolean {
        return userPreferences.isPremiumTicketEnabled
    }

    /**
     * Verifies the purchase signature with the app's public key.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(Security.BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature)
    }

    /**
     * Sends the token and first product of a consumable purchase. The reply's current balance and
     * charged points feed the point-purchased LiveData.
     */
    private suspend fun postConsumablePurchaseData(purchase: Purchase): PointsPurchaseData {
        val response = nanaApiService.postPointsPurchase(
            PostPointsPurchaseRequest(
                purchase.purchaseToken,
                purchase.products.first()
            )
        ).await()
        return PointsPurchaseData(response.data.user.point, response.data.chargedPoint)
    }

    private suspend fun postPointsValidationAdd(point: Int) {
        val response = nanaApiService.postPointsValidationAdd(
            PostPointsValidateAddRequest(
                point
            )
        ).await()
        // Any result text other than success is an error. The server's message, or the general
        // error string when there is none, is thrown as ErrorResponseException for
        // checkCanPurchasePoint to post.
        if (response.result == "success") {
            return
        }
        throw ErrorResponseException(
            response.data?.message ?: context.getString(R.string.lbl_error_general)
        )
    }

    private fun postPremiumStatus() {
        // Re-posts the current status with the ticket flag freshly read from preferences, keeping
        // its subscription flag; nothing is posted while the LiveData has no value yet.
        _premiumStatusLiveData.value?.let {
            _premiumStatusLiveData.postValue(
                PremiumStatus(
                    isSubscriptionPremium = it.isSubscriptionPremium,
                    isPremiumByTicket = isPremiumTicketEnabled(),
                    usePremiumPreview = if (EnvironmentUtils.isDevelopmentMode()) debugPreferences.usePremiumSetting() else false
                )
            )
        }
    }

    /**
     * Posts the subscription token with its first product id. The reply's user id and expiry are
     * returned, while sendPurchaseToServerOnPurchased acts only on success or failure.
     */
    private suspend fun postPurchaseData(purchase: Purchase): PostPurchaseTokenViewModel {
        val response = nanaApiService.postMyPagePurchase(
            PostMyPagePurchaseRequest(
                purchase.purchaseToken
            ), purchase.products.first()
        ).await()
        return PostPurchaseTokenViewModel(
            response.data.userId,
            response.data.expiresDate
        )
    }

    /**
     * Runs only when the history query succeeded. An empty queried set leaves the table empty,
     * which checkCanPurchaseCampaignSubscription reads as no past premium purchase.
     */
    private suspend fun processPurchaseHistories(purchasesHistoryRecord: Set<PurchaseHistoryRecord>) {
        CrashReporter.log("processPurchaseHistories called")
        // Replace the stored purchase history with the queried one.
        localCacheBillingClient.historyProductDetailsDao().deleteAll()

        localCacheBillingClient.historyProductDetailsDao()
            .insertOrUpdate(*purchasesHistoryRecord.toTypedArray())
    }

    /**
     * Handles every purchase set, from queries and from the billing flow alike. Purchases are
     * first sorted by state and signature, then consumables and subscriptions go through two
     * separate passes. Pending and unspecified purchases are only logged.
     */
    internal suspend fun processPurchases(purchasesResult: Set<Purchase>) {
        // Get purchases currently cached in the local database
        val currentPurchases = localCacheBillingClient.purchaseDao().getPurchases()
        CrashReporter.log("processPurchases called ${currentPurchases.size}")

        // newBatch gets signed, purchased items not yet cached; validItems gets every signed,
        // purchased item, cached or not. Both are sized to the input, the most either can hold.
        val newBatch = HashSet<Purchase>(purchasesResult.size)
        val validItems = HashSet<Purchase>(purchasesResult.size)
        CrashReporter.log("processPurchases newBatch content $purchasesResult")

        for (purchase in purchasesResult) {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // A purchase failing Security.verifyPurchase is dropped without any log or
                    // status.
                    if (!isSignatureValid(purchase)) {
                        continue
                    }
                    // A cached row matches when its data equals this purchase by Purchase
                    // equality.
                    val cachedPurchase = currentPurchases.find { cached ->
                        cached.data == purchase
                    }
                    // Only purchases not cached yet are new.
                    if (cachedPurchase == null) {
                        newBatch.add(purchase)
                    }
                    // This is just for saving full list of valid Purchases
                    validItems.add(purchase)
                }
                // Pending purchases enter neither set, so nothing is granted or uploaded until a
                // later update reports them purchased.
                Purchase.PurchaseState.PENDING -> {
                    val msg =
                        "Received a pending purchase of Product: ${purchase.products.first()} / ${purchase.orderId}"
                    CrashReporter.log(msg)
                    trackBillingLog(BillingLogType.PENDING_STATE, msg, purchase.orderId)
                    _billingStatusLiveData.postValue(Event(BillingStatus.PendingPurchase))
                }
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    val msg =
                        "Received a unspecified purchase of Product: ${purchase.products.first()}"
                    CrashReporter.log(msg)
                    trackBillingLog(BillingLogType.UNSPECIFIED_STATE, msg, purchase.orderId)
                }
            }
        }

        // Only uncached consumables are uploaded; a consumable already cached from an earlier pass
        // falls to the stale-time branch below.
        val consumableItems = newBatch
            .filter {
                BillingProductItem.CONSUMABLE_PRODUCTS_LIST.contains(it.products.first())
            }
        CrashReporter.log("processPurchases consumables content $consumableItems")
        // With no new consumables, every consumable in the full input is consumed again, but only
        // when the stored invocation time is stale. The time is then refreshed, which limits how
        // often this runs.
        if (consumableItems.isEmpty()) {
            if (billingPreferences.isLastInvocationTimeStale) {
                handleConsumablePurchasesAsync(purchasesResult)
                billingPreferences.refreshLastInvocationTime()
            }
        } else {
            // The returned set holds purchases the server accepted or rejected with a
            // should-consume code. If it is non-empty, they are cached and every consumable in
            // purchasesResult is consumed. If it is empty, nothing is cached or consumed, and the
            // uncached purchases count as new on the next pass.
            val unAcknowledgedItems =
                sendPurchaseToServerOnInAppItemsPurchased(consumableItems)
            if (unAcknowledgedItems.isNotEmpty()) {
                saveToLocalDatabaseOnPurchased(unAcknowledgedItems, purchasesResult)
            }
        }

        // Built from validItems rather than newBatch, so premium is recomputed from all signed
        // purchases, cached ones included.
        val validSubscriptionItems = validItems
            .filter {
                BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST.contains(it.products.first())
            }
        CrashReporter.log("processPurchases non-consumables content $validSubscriptionItems")
        // Without a valid subscription, a premium ticket keeps premium without changing the synced
        // or ad flags. Otherwise premium is switched off and product rows reset, except during a
        // billing flow, where the state is left untouched.
        if (validSubscriptionItems.isEmpty()) {
            if (isPremiumTicketEnabled()) {
                enablePurchasedSubscriptionItems(
                    isSubscriptionPremium = false,
                    isUpdatingPremiumState = false
                )
            } else {
                if (!isOnBillingFlow()) {
                    disablePurchasedSubscriptionItems(canResetProductDetailsDao = true)
                }
            }
        } else {
            // Read before enablePurchasedSubscriptionItemsIfNeeded, which sets
            // isSynchronizedPremiumStatusToServer to true when told to update.
            // acknowledgeSubscriptionItemsPurchasesAsync then reads the flag as that call left it.
            val isNeedUpdatePremiumState = !userPreferences.isSynchronizedPremiumStatusToServer
            enablePurchasedSubscriptionItemsIfNeeded(
                validSubscriptionItems = validSubscriptionItems,
                isSubscriptionPremium = true,
                isUpdatingPremiumState = isNeedUpdatePremiumState
            )
            acknowledgeSubscriptionItemsPurchasesAsync(validSubscriptionItems)
        }
    }

    /**
     * Caches the queried product details, one row each; the caller's name goes to the crash log.
     */
    private suspend fun processProductDetailsList(productDetailsList: List<ProductDetails>, caller: String) {
        CrashReporter.log("processProductDetailsList from $caller: ${productDetailsList.size}")
        insertProductDetails(productDetailsList)
    }

    /**
     * Queries the party-point products as in-app consumables, then the premium products as
     * subscriptions; each result is cached separately.
     */
    private suspend fun queryProductDetailsAsync() {
        queryProductDetailsAsync(
            BillingProductType.InAppConsumable.productType,
            BillingProductItem.PARTY_POINT_PRODUCTS_LIST
        )
        queryProductDetailsAsync(
            BillingProductType.Subscription.productType,
            BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST
        )
    }

    private suspend fun queryProductDetailsAsync(
        productType: String,
        productIdList: List<String>
    ) {
        // The result callback is not a suspend lambda, so runBlocking bridges into
        // processProductDetailsList and holds the calling thread until the rows are written.
        // Failures are logged, and only ProductDetailsAsync failures are also tracked.
        billingClientService.queryProductDetailsList(productType, productIdList) { result ->
            result.onSuccess { productDetailsList ->
                runBlocking {
                    processProductDetailsList(productDetailsList, this@BillingRepository::class.java.simpleName)
                }
            }.onFailure { billingError ->
                when (billingError) {
                    is BillingError.ServiceDisconnected -> CrashReporter.logError(billingError.billingResult.debugMessage)
                    is BillingError.ProductDetailsAsync -> {
                        CrashReporter.logError(billingError.billingResult.debugMessage)
                        trackBillingLog(
                            BillingLogType.SKU_DETAILS_UNKNOWN,
                            billingError.billingResult.debugMessage + " / " + billingError.billingResult.responseCode
                        )
                    }
                    else -> CrashReporter.recordException(billingError)
                }
            }
        }
    }

    private suspend fun queryPurchasesHistoryAsync(productType: String) {
        // A failure skips processPurchaseHistories, so the stored history is kept rather than
        // deleted.
        runCatching {
            billingClientService.queryPurchaseHistorySet(productType)
        }.onSuccess { purchasesHistoryRecord ->
            processPurchaseHistories(purchasesHistoryRecord)
        }.onFailure { billingError ->
            when (billingError) {
                is BillingError.ServiceDisconnected -> CrashReporter.logError(billingError.billingResult.debugMessage)
                is BillingError.PurchaseHistoryAsync -> {
                    CrashReporter.logError(billingError.billingResult.debugMessage)
                    trackBillingLog(
                        BillingLogType.PURCHASE_HISTORY_UNKNOWN,
                        billingError.billingResult.responseCode.toString() + " / " + billingError.billingResult.debugMessage
                    )
                }
                else -> CrashReporter.recordException(billingError)
            }
        }
    }

    /**
     * When User buy consumables item, this method will be invoked.
     */
    private suspend fun saveToLocalDatabaseOnPurchased(
        newBatch: Set<Purchase>,
        allPurchases: Set<Purchase>
    ) {
        // Inserted before consuming so that disburseConsumableEntitlements can find each purchase
        // by its token afterwards.
        localCacheBillingClient.purchaseDao().insert(*newBatch.toTypedArray())
        // Consume the saved purchases.
        handleConsumablePurchasesAsync(allPurchases)
    }

    /**
     * Uploads each new consumable purchase in turn and returns those that may now be consumed.
     * isOnUploadingConsumablePurchase stays set for the whole loop, so an overlapping call returns
     * an empty set at once.
     */
    private suspend fun sendPurchaseToServerOnInAppItemsPurchased(
        consumables: List<Purchase>
    ): HashSet<Purchase> {
        val acknowledgedItems = HashSet<Purchase>()
        if (userPreferences.isOnUploadingConsumablePurchase) {
            CrashReporter.logDebug("sendPurchaseToServerOnConsumablePurchased called but skipped.")
            return acknowledgedItems
        }

        userPreferences.setIsOnUploadingConsumablePurchase(true)
        CrashReporter.logDebug("postConsumablePurchaseData start")

        // Each product row is written with false before its upload; disburseConsumableEntitlements
        // writes true for the same id after a successful consume.
        consumables.forEach { purchase ->

            localCacheBillingClient.productDetailsDao().insertOrUpdate(
                purchase.products.first(),
                false
            )

            runCatching {
                postConsumablePurchaseData(purchase)
            }.onSuccess {
                /** This is mark as already-acknowledge items */
                CrashReporter.logDebug("postConsumablePurchaseData onSuccess")
                acknowledgedItems.add(purchase)
                _pointPurchasedLiveData.postValue(Event(PurchasedPoint(it.currentPoint, it.chargedPoint)))
            }.onFailure { throwable ->
                CrashReporter.logDebug("postConsumablePurchaseData onFailure")
                // Need to consume this
                if (throwable is BaseHttpException) {
                    // Server errors whose code is in SHOULD_CONSUME_ERROR_CODE_LIST still count as
                    // acknowledged, so those purchases get consumed too.
                    if (PurchaseApiError.SHOULD_CONSUME_ERROR_CODE_LIST.contains(throwable.errorCode)) {
                        acknowledgedItems.add(purchase)
                    }
                }
                // Every failure, counted or not, posts a PurchaseApiError. A throwable without an
                // HTTP error code is reported with 500, and a missing message becomes an empty
                // one.
                _billingStatusLiveData.postValue(
                    Event(
                        BillingStatus.PurchaseApiError(
                            if (throwable is BaseHttpException) {
                                PremiumErrorDialogData(
                                    throwable.message ?: "",
                                    throwable.errorCode
                                )
                            } else {
                                PremiumErrorDialogData(throwable.message ?: "", 500)
                            }
                        )
                    )
                )
            }
        }
        userPreferences.setIsOnUploadingConsumablePurchase(false)
        CrashReporter.logDebug("postConsumablePurchaseData end")

        return acknowledgedItems
    }

    /**
     * When User buy subscription item, this method will be invoked.
     */
    private suspend fun sendPurchaseToServerOnPurchased(purchase: Purchase) {
        // The in-progress flag is raised before the upload and lowered on both outcomes, so
        // acknowledgeSubscriptionItemsPurchasesAsync skips while this runs.
        userPreferences.setIsOnSynchronizingPremiumStatusToServer(true)
        CrashReporter.logDebug("sendPurchaseToServerOnPurchased called")
        runCatching {
            postPurchaseData(purchase)
        }.onSuccess {
            userPreferences.setIsOnSynchronizingPremiumStatusToServer(false)
            trackPurchaseSuccess()

            // Entitlement follows server acceptance: it sets the synced flag and removes the
            // cached purchase.
            disburseSubscriptionItemsEntitlement(purchase)

            _billingStatusLiveData.postValue(Event(BillingStatus.AcknowledgeSuccess))

        }.onFailure {
            userPreferences.setIsOnSynchronizingPremiumStatusToServer(false)
            // Clearing the synced flag lets a later acknowledgeSubscriptionItemsPurchasesAsync
            // call upload this purchase again.
            userPreferences.isSynchronizedPremiumStatusToServer = false
            trackBillingLog(
                BillingLogType.SEND_PURCHASE_FAILURE,
                it.message ?: "",
                purchase.orderId
            )
            trackPurchaseFailure(it)
            _billingStatusLiveData.postValue(
                Event(
                    BillingStatus.PurchaseApiError(
                        if (it is BaseHttpException) {
                            PremiumErrorDialogData(it.message ?: "", it.errorCode)
                        } else {
                            PremiumErrorDialogData(it.message ?: "", 500)
                        }
                    )
                )
            )
        }
    }

    /**
     * Sends one BillingLog event to flurryDataSource with the type name, the description and the
     * user id.
     */
    internal fun trackBillingLog(
        type: BillingLogType,
        description: String,
        orderId: String? = null
    ) {
        val param = hashMapOf(
            "Type" to type.name,
            "Description" to description,
            "UserId" to userPreferences.userId.toString()
        )
        // OrderId is added only when one is given, so logs without an order carry no such key.
        orderId?.let { param["OrderId"] = it }
        flurryDataSource.trackEvent("BillingLog", param)
    }

    private fun trackPurchaseFailure(throwable: Throwable) {
        // Example: an ErrorResponseException with errorCode 400 is described as
        // ErrorResponseException/400, while other throwables give only their class name. Locale.US
        // keeps the number in ASCII digits.
        val param = if (throwable is ErrorResponseException) {
            hashMapOf("PurchaseErrorDescription" to String.format(Locale.US, "%s/%d", throwable.javaClass.simpleName, throwable.errorCode))
        } else {
            hashMapOf("PurchaseErrorDescription" to throwable.javaClass.simpleName)
        }
        flurryDataSource.trackEvent("PurchaseFailure", param)
    }

    private fun trackPurchaseSuccess() {
        flurryDataSource.trackEvent("PurchaseSuccess")
    }

    /**
     * A fetched promotion is accepted only when shouldPromotion holds and its purchase plan is a
     * premium product; otherwise the status is Unknown. An UnknownHostException, raised when the
     * host cannot be resolved, maps to InternetError, and every other failure maps to
     * ValidateError.
     */
    private suspend fun validatePromotionCode(promotionCode: String) {
        runCatching {
            getPromotionData(promotionCode)
        }.onSuccess { promotionData ->
            val status = if (promotionData.shouldPromotion() &&
                BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST.contains(promotionData.purchasePlan)
            ) {
                ValidatePromotionStatus.PromotionFetched(
                    promotionData
                )
            } else {
                ValidatePromotionStatus.Error(PromotionErrorType.Unknown)
            }
            _validatePromotionStatusLiveData.postValue(Event(status))

        }.onFailure { throwable ->
            val errorType = if (throwable is UnknownHostException) {
                PromotionErrorType.InternetError
            } else {
                PromotionErrorType.ValidateError
            }
            _validatePromotionStatusLiveData.postValue(Event(ValidatePromotionStatus.Error(errorType)))
        }
    }

    /**
     * This is an interface of [BillingDataSource.checkCanPurchaseCampaignSubscription]
     */
    override suspend fun checkCanPurchaseCampaignSubscription(promotionCode: String) {
        // ValidationStarted comes first; then one of HistoryPurchaseError, PromotionFetched or
        // Error follows on the same LiveData.
        _validatePromotionStatusLiveData.postValue(Event(ValidatePromotionStatus.ValidationStarted))

        // Any premium product in the cached history blocks the promotion before the server is
        // asked. This history is only as fresh as the last queryPurchasesHistoryAsync run.
        val purchaseHistory =
            localCacheBillingClient.historyProductDetailsDao().getHistorySubscriptionProductDetails()

        // Check whether premium status was purchased in history
        if (purchaseHistory.any { historyProductDetails ->
                BillingProductItem.PREMIUM_STATUS_PRODUCTS_LIST.contains(historyProductDetails.productId)
            }) {
            _validatePromotionStatusLiveData.postValue(
                Event(ValidatePromotionStatus.Error(PromotionErrorType.HistoryPurchaseError))
            )
            return
        }
        // No purchase history
        validatePromotionCode(promotionCode)
    }

    /**
     * This is an interface of [BillingDataSource.checkCanPurchasePoint]
     */
    override suspend fun checkCanPurchasePoint(point: Int, billingItem: BillingProductItem) {
        _validatePointStatusLiveData.postValue(Event(ValidatePointStatus.ValidationStarted))
        runCatching {
            postPointsValidationAdd(point)
        }.onSuccess {
            // The billingItem passed in is returned unchanged inside PointFetched. On failure,
            // HTTP errors keep their code and other throwables are reported with 500.
            _validatePointStatusLiveData.postValue(
                Event(ValidatePointStatus.PointFetched(billingItem))
            )
        }.onFailure { throwable ->
            _validatePointStatusLiveData.postValue(
                Event(
                    ValidatePointStatus.Error(
                        if (throwable is BaseHttpException) {
                            PremiumErrorDialogData(
                                throwable.message ?: "",
                                throwable.errorCode
                            )
                        } else {
                            PremiumErrorDialogData(throwable.message ?: "", 500)
                        }
                    )
                )
            )
        }
    }

    /**
     * This is an interface of [BillingDataSource.checkPremiumTicketEnabled]
     */
    override suspend fun checkPremiumTicketEnabled() {
        // Posts the cached ticket state first, so observers update even when the throttle below
        // skips the request.
        postPremiumStatus()
        // Example: a request stored 5 hours ago gives about 18,000,000 ms, below 21,600,000, so
        // the call returns. At 6 hours or more, the server is asked.
        if (System.currentTimeMillis() - userPreferences.requestTimePremiumTicket < 21_600_000L) {
            // 6 hours don't allow change premium status of ticket
            return
        }
        // Stored before the request, so a failed request also waits six hours before the next try.
        userPreferences.requestTimePremiumTicket = System.currentTimeMillis()
        runCatching {
            getPremiumStatus()
        }.onSuccess { isPremiumTicketAvailable ->
            userPreferences.isPremiumTicketEnabled = isPremiumTicketAvailable
            postPremiumStatus()
            // Only a true answer hides ads and sends HideAdEvent on the bus; a false answer
            // updates the flag and status but leaves ads as they are.
            if (isPremiumTicketAvailable) {
                billingPreferences.hideAdvertise()
                RxBusProvider.getInstance().send(HideAdEvent())
            }
        }.onFailure {
            CrashReporter.log("getPremiumStatus failure ${it.message}")
        }
    }

    override fun endDataSourceConnections() {
        billingClientService.end()
        CrashReporter.log("endDataSourceConnections")
    }

    /**
     * This is an interface of [BillingDataSource.launchBillingFlow]
     */
    override suspend fun launchBillingFlow(
        activity: Activity,
        billingItem: BillingProductItem,
        billingResult: (Result<BillingResult>) -> Unit
    ) {
        // Posted first so that isOnBillingFlow turns true once the post is delivered. That lets
        // setup and consume errors reach observers and holds off the premium reset in
        // processPurchases while the purchase runs.
        _billingStatusLiveData.postValue(Event(BillingStatus.BillingFlow))

        // When subscriptions are unsupported, the call returns without launching, and the status
        // stays BillingFlow.
        if (billingItem.billingProductType == BillingProductType.Subscription && !billingClientService.isSubscriptionSupported()) {
            return
        }

        // Only launch failures are recorded here; bought purchases arrive through the
        // purchase-update flow collected since startDataSourceConnections.
        billingClientService.launchBillingFlow(activity, billingItem) { result: Result<BillingResult> ->
            result.onFailure { CrashReporter.recordException(it) }
        }
    }

    /**
     * This is an interface of [BillingDataSource.loadPointPurchaseList]
     * This func is called on point purchase dialog list
     */
    override suspend fun loadPointPurchaseList() {
        // LoadStarted is posted, then either PointPurchaseListLoaded with balance and menu or
        // Error with the throwable. The menu uses whatever in-app details are cached at this
        // moment.
        _pointPurchaseListLoadStatusLiveData.postValue(
            Event(PointPurchaseListLoadStatus.LoadStarted)
        )
        val productDetailsList = localCacheBillingClient.productDetailsDao().getInappProductDetails()

        runCatching {
            getPointPurchaseMenu(productDetailsList)
        }.onSuccess {
            _pointPurchaseListLoadStatusLiveData.postValue(
                Event(PointPurchaseListLoadStatus.PointPurchaseListLoaded(it))
            )
        }.onFailure {
            _pointPurchaseListLoadStatusLiveData.postValue(Event(PointPurchaseListLoadStatus.Error(it)))
        }
    }

    /**
     * This is an interface of [BillingDataSource.queryPurchasesAsync]
     */
    override suspend fun queryPurchasesAsync() {
        CrashReporter.log("queryPurchasesAsync")
        // Calls within the tap guard's window return without querying; the first call opens that
        // window.
        if (preventTap.isPrevented) {
            return
        }
        preventTap.preventTapButtonsShort()

        billingClientService.queryPurchaseSetAsync { result: Result<Set<Purchase>> ->
            result.onSuccess { purchases ->
                runBlocking {
                    // runBlocking bridges the non-suspend callback into processPurchases, holding
                    // the callback's thread until the uploads, consumes and status posts are done.
                    processPurchases(purchases)
                }
            }.onFailure { billingError ->
                when (billingError) {
                    is BillingError.ServiceDisconnected -> CrashReporter.logError(billingError.billingResult.debugMessage)
                    is BillingError.QueryPurchase -> CrashReporter.logError(billingError.billingResult.debugMessage)
                    else -> CrashReporter.recordException(billingError)
                }
            }
        }
    }

    /**
     * This is an interface of [BillingDataSource.setIsPremiumByTicket]
     */
    override suspend fun setIsPremiumByTicket(isPremiumByTicket: Boolean) {
        // Compared before the preference is overwritten, so ads change only when the ticket flag
        // actually flips.
        val isChangedByTicket = isPremiumByTicket != isPremiumTicketEnabled()
        userPreferences.isPremiumTicketEnabled = isPremiumByTicket

        // The preference is saved even if no status has been posted yet. In that case, or while a
        // subscription is active, the posted status and ads are left alone.
        val billingStatus = _premiumStatusLiveData.value ?: return
        // Check user remind status remained as premium
        if (billingStatus.isSubscriptionPremium) {
            return
        }
        withContext(CoroutinePlugin.mainDispatcher) {
            _premiumStatusLiveData.postValue(billingStatus.copy(isPremiumByTicket = isPremiumByTicket))
            if (isChangedByTicket) {
                if (isPremiumByTicket) {
                    billingPreferences.hideAdvertise()
                } else {
                    billingPreferences.showAdvertise()
                }
            }
        }
    }

    /**
     * This is an interface of [BillingDataSource.startDataSourceConnections]
     */
    override suspend fun startDataSourceConnections() = coroutineScope {
        // coroutineScope returns only after the connection step and both launched coroutines
        // finish, so this call stays suspended while collectPurchaseUpdates is collecting.
        CrashReporter.log("startDataSourceConnections")

        launch(exceptionHandler) { checkPremiumTicketEnabled() }
        // Purchase updates from the billing flow are handled for as long as the connection scope
        // lives.
        launch(exceptionHandler) { collectPurchaseUpdates() }
        // Runs in this coroutine after both launches are scheduled, so the ticket check and the
        // collector start alongside billing setup.
        connectToPlayBillingService()
    }

}

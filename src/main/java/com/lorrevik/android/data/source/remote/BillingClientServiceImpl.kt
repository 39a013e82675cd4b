/*
 * Wraps a billing client behind BillingClientService: it connects on demand, queries product
 * details, purchase history and current purchases, launches purchase flows and consumes purchases.
 * Outcomes come back either through Result callbacks or as return values, with BillingError thrown
 * on failure. Every public operation first goes through checkIsReady, which calls startIfNeeded to
 * connect with exponential-backoff retries and treats a b() of 0 as success. Purchase updates go
 * from purchasesUpdatedListener into a conflated channel exposed as onPurchaseUpdated. The client,
 * channel and flow share one lazyManager, and start/end keep a call count so only the end matching
 * the first start releases them.
 */
package com.lorrevik.android.data.source.remote

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.lorrevik.android.data.source.remote.exception.BillingError
import com.lorrevik.android.data.util.resettableLazy
import com.lorrevik.android.data.util.resettableLazyManager
import com.lorrevik.android.model.BillingProductItem
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.BillingClient
import unnamed.BillingClientStateListener
import unnamed.ErrorLogger
import unnamed.PurchasesUpdatedListener
import unnamed.QueryPurchaseHistoryParams
import unnamed.QueryPurchasesParams
import unnamed.bo
import unnamed.vj0

class BillingClientServiceImpl(private val context: Context) : BillingClientService {

    /**
     * Shared by the client, the channel and the flow, so one reset in end drops all three together
     * and the next access rebuilds them.
     */
    private val lazyManager = resettableLazyManager()
    /**
     * Number of start calls not yet matched by end; only start and end change it, and checkIsReady
     * connects without touching it.
     */
    private var initializeCount: Int = 0

    /**
     * Result of checkIsReady; NotReady carries the error that the callers either throw or pass to
     * their callbacks.
     */
    sealed class ReadyStatus {
        object Ready : ReadyStatus()
        data class NotReady(val error: BillingError) : ReadyStatus()
    }

    /**
     * The builder refers to purchasesUpdatedListener, which is declared further down, so this
     * block must not be evaluated during construction before that field is set.
     */
    private val playStoreBillingClient: BillingClient by resettableLazy(lazyManager) {
        BillingClient.f(context.applicationContext)
            .b()
            .c(purchasesUpdatedListener)
            .a()
    }

    /**
     * Persists across calls and is reset only after a successful connection, so a later
     * startIfNeeded continues from the count a failed call left behind.
     */
    private var retryCounter = AtomicInteger(INITIAL_RETRY_VALUE)

    private val purchasesUpdatedChannel: Channel<Pair<BillingResult, List<Purchase>>> by resettableLazy(lazyManager) {
        // A conflated channel keeps only the newest update, so trySend never waits and an
        // uncollected update is replaced by the next one.
        Channel(capacity = Channel.CONFLATED)
    }

    override val onPurchaseUpdated: Flow<Pair<BillingResult, List<Purchase>>> by resettableLazy(lazyManager) {
        purchasesUpdatedChannel.receiveAsFlow()
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->

        if (purchasesUpdatedChannel.isClosedForSend) return@PurchasesUpdatedListener
        // A null purchase list is sent as an empty list, so collectors always receive a non-null
        // list; updates after the channel is closed are dropped.
        purchasesUpdatedChannel.trySend(billingResult to purchases.orEmpty())
    }

    override suspend fun launchBillingFlow(
        activity: Activity,
        billingItem: BillingProductItem,
        result: (Result<BillingResult>) -> Unit
    ) {
        // The callback runs once queryProductDetailsList reports; on success the list is never
        // empty, which is why first() below cannot fail.
        queryProductDetails(billingItem) {

            it.fold(
                onSuccess = { skuDetailsList ->
                    val billingFlowParams = if (billingItem.billingProductType.isSubscription) {
                        val skuDetails = skuDetailsList.firstOrNull()
                        val offerDetailsList = skuDetails?.e()
                        // For subscriptions a missing or empty list from the first product's e()
                        // reports a failure and leaves the success branch without launching the
                        // flow.
                        if (offerDetailsList.isNullOrEmpty()) {
                            result(Result.failure(
                                IllegalStateException("Product detail list is empty. Please check the setting on GooglePlay Console.")
                            ))
                            return@fold
                        }
                        // Only the first entry of that list is used; any others are ignored.
                        val offerToken = offerDetailsList.first().a()
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.a()
                                .c(skuDetailsList.first())
                                .b(offerToken)
                                .a()
                        )
                        BillingFlowParams.a()
                            .b(productDetailsParamsList)
                            .a()
                    } else {
                        // Non-subscription products are launched without a token, using only the
                        // first product details entry.
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.a()
                                .c(skuDetailsList.first())
                                .a()
                        )
                        BillingFlowParams.a()
                            .b(productDetailsParamsList)
                            .a()
                    }
                    val billingResult =
                        playStoreBillingClient.e(activity, billingFlowParams)
                    result(Result.success(billingResult))
                },
                onFailure = {
                    result(Result.failure(it))
                }
            )
        }

    }

    private suspend fun queryProductDetails(
        billingItem: BillingProductItem,
        result: (Result<List<ProductDetails>>) -> Unit
    ) {
        // Wraps the single product id in a list and takes the product type from the item's
        // billingProductType.
        queryProductDetailsList(billingItem.billingProductType.productType, listOf(billingItem.productId), result)
    }

    override suspend fun queryProductDetailsList(
        productType: String,
        productIdList: List<String>,
        result: (Result<List<ProductDetails>>) -> Unit
    ) {
        // Connects first if needed; on NotReady the callback gets the ServiceDisconnected error
        // and no query is made.
        val readyStatus = checkIsReady()
        when (readyStatus) {
            is ReadyStatus.Ready -> {
                val queryProductDetailsParamsList = productIdList.map {
                    QueryProductDetailsParams.Product.a()
                        .b(it)
                        .c(productType)
                        .a()
                }.toList()

                val params = QueryProductDetailsParams.a().b(
                    queryProductDetailsParamsList
                )


                // The result is delivered from the listener passed to g, not by the return of this
                // function.
                playStoreBillingClient.g(params.a()) {

                        billingResult: BillingResult,
                        productDetailsList: List<ProductDetails>
                    ->

                    if (billingResult.b() == 0
                        && productIdList.isNotEmpty()
                        && productDetailsList.isNotEmpty()
                    ) {
                        result(Result.success(productDetailsList))
                    } else {
                        result(Result.failure(BillingError.ProductDetailsAsync(billingResult)))
                    }
                }
            }
            is ReadyStatus.NotReady -> {
                result(Result.failure(readyStatus.error))
            }
        }


    }

    /**
     * IOException can come out of isSignatureValid while filtering the records.
     */
    @Throws(IOException::class)
    override suspend fun queryPurchaseHistorySet(
        productType: String
    ): Set<PurchaseHistoryRecord> {
        return when (val readyStatus = checkIsReady()) {
            is ReadyStatus.Ready -> {

                val params = QueryPurchaseHistoryParams.a()
                    .b(productType)
                    .a()
                val result =
                    bo.b(playStoreBillingClient, params)
                // A b() of 0 on the result's a() is success; any other value is thrown as
                // PurchaseHistoryAsync with that result.
                if (result.a().b() == 0) {
                    val purchaseHistoryRecordList =
                        result.b().orEmpty().filter { isSignatureValid(it) }
                    purchaseHistoryRecordList.toSet()
                } else {
                    throw BillingError.PurchaseHistoryAsync(result.a())
                }
            }
            is ReadyStatus.NotReady -> {
                throw readyStatus.error
            }
        }
    }

    /**
     * Unlike the other queries, a NotReady state is reported as success with an empty set rather
     * than as a failure.
     */
    override suspend fun queryPurchaseSetAsync(syncResult: (Result<Set<Purchase>>) -> Unit) {
        when (val readyStatus = checkIsReady()) {
            is ReadyStatus.Ready -> {
                // Checked before querying, which runs checkIsReady a second time.
                val hasSubscription = isSubscriptionSupported()
                // A HashSet, so a purchase returned by both queries is kept once.
                val resultMap = HashSet<Purchase>()
                // The BillingResult of each query is ignored, so a failed query only adds nothing
                // to the set instead of failing the whole result.
                val inappResultListener = { _: BillingResult, purchases: List<Purchase> ->
                    ErrorLogger.a("queryPurchasesAsync INAPP results: ${purchases.size}")
                    resultMap.addAll(purchases)
                    if (hasSubscription) {
                        // The subs query starts only inside the inapp callback, so syncResult
                        // fires once, after both result lists are in the set.
                        val subscriptionResultListener =
                            { _: BillingResult, purchases2: List<Purchase> ->
                                ErrorLogger.a("queryPurchasesAsync SUBS results2: ${purchases2.size}")
                                resultMap.addAll(purchases2)
                                syncResult(Result.success(resultMap))
                            }

                        playStoreBillingClient.i(
                            toQueryParams(
                                "subs"
                            ), subscriptionResultListener
                        )
                    } else {
                        // Without subscription support the inapp results alone are reported.
                        syncResult(Result.success(resultMap))
                    }
                }
                playStoreBillingClient.i(
                    toQueryParams(
                        "inapp"
                    ), inappResultListener
                )
            }
            is ReadyStatus.NotReady -> {
                syncResult(Result.success(emptySet()))
            }
        }
    }

    override suspend fun isSubscriptionSupported(): Boolean {
        return when (checkIsReady()) {
            is ReadyStatus.Ready -> {
                // A b() of 0 means supported; otherwise a() is logged and false is returned, as it
                // is when not ready.
                val billingResult =
                    playStoreBillingClient.c("subscriptions")
                val supported = billingResult.b() == 0
                if (!supported) {
                    ErrorLogger.h("isSubscriptionSupported() error: ${billingResult.a()}")
                }
                supported
            }
            is ReadyStatus.NotReady -> {
                false
            }
        }
    }

    override suspend fun consume(purchase: Purchase): String {
        return when (val readyStatus = checkIsReady()) {
            is ReadyStatus.Ready -> {
                // Builds the parameters from the purchase's e().
                val consumeParams = vj0.b()
                    .b(purchase.e())
                    .a()
                val result = bo.a(playStoreBillingClient, consumeParams)
                // On a b() of 0 the b() of the result is returned; otherwise ConsumeAsync is
                // thrown with the result's a().
                if (result.a().b() == 0) {
                    result.b()
                } else {
                    throw BillingError.ConsumeAsync(result.a())
                }
            }
            is ReadyStatus.NotReady -> {
                throw readyStatus.error
            }
        }
    }

    private suspend fun checkIsReady(): ReadyStatus {
        val billingResult = startIfNeeded()
        // Any non-zero b(), including the -1 used for a disconnection or a missing result, becomes
        // NotReady with ServiceDisconnected.
        return if (billingResult.b() != 0) {
            ReadyStatus.NotReady(BillingError.ServiceDisconnected(billingResult))
        } else {
            ReadyStatus.Ready
        }
    }

    /**
     * Should be carefully called.
     * Disconnect the connection and Reset the Lazy managers.
     * In most cases start and end should be called in pair.
     * When start is called twice, end should be also called twice to release all resources.
     */
    override fun end() {
        ErrorLogger.a("end ${hashCode()}  initializeCount $initializeCount")
        // Decrements the count; with two starts, the first end leaves 1 and returns here, and only
        // the second end reaches 0 and releases.
        val shouldPrevent = shouldPreventDestroy()
        if (shouldPrevent) {
            ErrorLogger.a("end shouldPrevent $shouldPrevent")
            return
        }

        playStoreBillingClient.b()
        // Reset comes after the client call so that call reaches the current client instead of one
        // newly built by the lazy access.
        lazyManager.reset()
        ErrorLogger.a("endConnection")
    }

    override suspend fun start(): BillingResult {
        ErrorLogger.a("startIfNeeded ${hashCode()} initializeCount $initializeCount")
        // Only the first unmatched start connects; a second start raises the count to 2 and
        // returns a synthetic 0 result without checking the connection.
        val shouldPrevent = shouldPreventInitialize()
        if (shouldPrevent) {
            ErrorLogger.a("start shouldPrevent $shouldPrevent")
            return 0.toResult()
        }
        return startIfNeeded()
    }

    suspend fun startIfNeeded(): BillingResult {
        val maxRetry = 5
        // Retry with an exponential backoff while the connection fails, until the retry count reaches maxRetry.
        // start BillingClient's connection if needed.
        var startConnectionBillingResult: BillingResult? = null
        // With the counter at 1, failed attempts wait 500·2^n ms: 1000, 2000, 4000, 8000, 16000,
        // giving five attempts before retryCount reaches 5; if the counter was already at 6, a
        // call makes one attempt and then waits 32000 ms.
        do {
            val retryCount = retryCounter.getAndIncrement()
            startConnectionIfNeeded { result ->
                startConnectionBillingResult = result
            }
            // A null result, meaning the listener has not reported yet, counts as a failed
            // attempt.
            if (startConnectionBillingResult?.b() == 0) {
                // Reset the retry counter if the connection succeeds.
                retryCounter.set(INITIAL_RETRY_VALUE)
                break
            }
            // Also runs after the last failed attempt, before the loop ends; a success breaks out
            // first and skips it.
            delay((BASE_DELAY_MILLIS * 2.0.pow(retryCount)).toLong())
        } while (retryCount < maxRetry)
        // Returns the last reported result, or -1 if none was reported.
        return startConnectionBillingResult
                ?: (-1).toResult()
    }

    /**
     * Just wrap the startConnection function.
     * Also handle the default values.
     */
    private fun startConnectionIfNeeded(result: (BillingResult) -> Unit) {
        val stateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                result(billingResult)
            }

            override fun onBillingServiceDisconnected() {
                // A disconnection is reported as -1, so checkIsReady turns it into NotReady.
                result((-1).toResult())
            }
        }
        // When d() is true no new connection is started and 0 is reported at once.
        if (!playStoreBillingClient.d()) {
            ErrorLogger.a("startConnection")
            playStoreBillingClient.j(stateListener)
        } else {
            result(0.toResult())
        }
    }

    /**
     * Counts up before comparing: the first call gives 1 and proceeds, any further call gives 2 or
     * more and is prevented.
     */
    private fun shouldPreventInitialize() = ++initializeCount != 1

    private fun shouldPreventDestroy(): Boolean {
        initializeCount--
        when {
            // An end without a matching start would go negative; the count is clamped back to 0
            // and nothing is released.
            initializeCount < 0 -> {
                initializeCount = 0
                return true
            }
            initializeCount == 0 -> {
                return false
            }
            else -> {
                return true
            }
        }
    }

    @Throws(IOException::class)
    private fun isSignatureValid(purchaseHistoryRecord: PurchaseHistoryRecord): Boolean {
        // Checks the record's b() and f() against the key held in Security.
        return Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY,
            purchaseHistoryRecord.b(),
            purchaseHistoryRecord.f()
        )
    }

    companion object {
        private const val MAX_RETRY = 5
        /**
         * Starting at 1 makes the first backoff delay 500·2¹ = 1000 ms.
         */
        private const val INITIAL_RETRY_VALUE = 1
        private const val BASE_DELAY_MILLIS = 500L
        private fun toQueryParams(productType: String) = QueryPurchasesParams.a()
            .b(productType)
            .a()

        /**
         * Turns the Int into a BillingResult through BillingResult's builder; the code uses 0
         * where it reports success without a real call and -1 where none was reported or the
         * service disconnected.
         */
        fun Int.toResult(): BillingResult {
            return BillingResult.c()
                .c(this)
                .a()
        }
    }
}

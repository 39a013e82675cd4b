package com.lorrevik.android.common.subscriptionportal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.PromotionData
import com.lorrevik.android.model.SubscriptionPurchaseType
import unnamed.AnalyticsDelegate

/**
 * Shared by the subscription portal activity and its web fragment: it hands the promotion that
 * the activity resolved (null for the plain monthly plan) to the fragment, which then loads the
 * portal page, and it tracks the payment steps under the screen the user came from.
 */
class SubscriptionPortalViewModel(
    private val analyticsDelegate: AnalyticsDelegate
) : ViewModel() {

    private var eventType: BillingEventType = BillingEventType.DEFAULT

    private val promotionDataLoaded = MutableLiveData<PromotionData?>()
    val promotionDataLoadedLiveData: LiveData<PromotionData?> = promotionDataLoaded

    fun initEventType(fromView: BillingEventType) {
        eventType = fromView
    }

    fun setPromotionData(data: PromotionData?) {
        promotionDataLoaded.value = data
    }

    fun trackEventPaymentMoveTo() {
        analyticsDelegate.trackEventPaymentMoveTo(eventType)
    }

    fun sendBeginPaymentLogIfNeeded(purchaseType: SubscriptionPurchaseType) {
        if (isPurchase(purchaseType)) analyticsDelegate.trackEventPaymentBegin(eventType)
    }

    fun sendFinishPaymentLogIfNeeded(purchaseType: SubscriptionPurchaseType) {
        if (isPurchase(purchaseType)) analyticsDelegate.trackEventPaymentFinish(eventType)
    }

    fun sendCancelPaymentLogIfNeeded(purchaseType: SubscriptionPurchaseType) {
        if (isPurchase(purchaseType)) analyticsDelegate.trackEventPaymentCanceled(eventType)
    }

    fun sendErrorPaymentLogIfNeeded(purchaseType: SubscriptionPurchaseType, data: PremiumErrorDialogData) {
        if (isPurchase(purchaseType)) analyticsDelegate.trackEventPaymentError(eventType, data)
    }

    /** Only the monthly and special plans start a purchase; the other types log nothing. */
    private fun isPurchase(purchaseType: SubscriptionPurchaseType) =
        purchaseType is SubscriptionPurchaseType.Monthly || purchaseType is SubscriptionPurchaseType.Special
}

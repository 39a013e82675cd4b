/*
 * Routes each (BillingResult, purchases) pair from the billing service's purchase-update flow by
 * response code. OK sends the purchases through processPurchases. User cancel, already-owned and
 * any other code post a BillingError status, which replaces a BillingFlow status once delivered.
 * Codes outside the named three are also tracked as a billing log event.
 */
package com.lorrevik.android.data.source.repository

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lorrevik.android.model.BillingLogType
import com.lorrevik.android.model.BillingStatus
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ErrorLogger

internal class BillingRepositoryPurchaseUpdatesCollector(private val repository: BillingRepository) : FlowCollector<Pair<BillingResult, List<Purchase>>> {
    override suspend fun emit(value: Pair<BillingResult, List<Purchase>>) {
        val billingResult = value.first
        val responseCode = billingResult.responseCode
        val purchaseList = value.second

        when (responseCode) {
            BillingResponseCode.OK -> {
                ErrorLogger.log("onPurchasesUpdated content $purchaseList")
                // toSet drops purchases that are equal by Purchase equality before processing.
                repository.processPurchases(purchaseList.toSet())
            }
            BillingResponseCode.USER_CANCELED -> {
                repository._billingStatusLiveData.postValue(Event(BillingStatus.BillingError(billingResult)))
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                ErrorLogger.log(billingResult.debugMessage)
                ErrorLogger.log("startDataSourceConnections ITEM_ALREADY_OWNED")
                // Re-queries owned purchases so the already-owned item gets processed; the call
                // returns without querying if the repository's tap guard is active.
                repository.queryPurchasesAsync()
                repository._billingStatusLiveData.postValue(Event(BillingStatus.BillingError(billingResult)))
            }
            else -> {
                ErrorLogger.error(billingResult.debugMessage)
                repository.trackBillingLog(BillingLogType.PURCHASE_UPDATE_UNKNOWN, "Error buying purchase. / ${billingResult.responseCode} / ${billingResult.debugMessage}")
                repository._billingStatusLiveData.postValue(Event(BillingStatus.BillingError(billingResult)))
            }
        }
    }
}

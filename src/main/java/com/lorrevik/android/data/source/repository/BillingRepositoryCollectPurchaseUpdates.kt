/*
 * Suspends while collecting the billing service's purchase updates, handing each one to a
 * BillingRepositoryPurchaseUpdatesCollector.
 */
package com.lorrevik.android.data.source.repository

internal suspend fun BillingRepository.collectPurchaseUpdates() {
    billingClientService.onPurchaseUpdated.collect(BillingRepositoryPurchaseUpdatesCollector(this@collectPurchaseUpdates))
}

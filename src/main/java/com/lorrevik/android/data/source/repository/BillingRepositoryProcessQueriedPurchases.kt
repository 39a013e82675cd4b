/*
 * Passes a queried purchase set unchanged to the repository's processPurchases.
 */
package com.lorrevik.android.data.source.repository

import com.android.billingclient.api.Purchase

private suspend fun BillingRepository.processQueriedPurchases(allPurchases: Set<Purchase>) {
    processPurchases(allPurchases)
}

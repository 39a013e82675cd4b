/*
 * Writes each queried ProductDetails to the local product details table, one insertOrUpdate call
 * per item; an empty list writes nothing.
 */
package com.lorrevik.android.data.source.repository

import com.android.billingclient.api.ProductDetails

internal suspend fun BillingRepository.insertProductDetails(productDetailsList: List<ProductDetails>) {
    productDetailsList.forEach { productDetail ->
        localCacheBillingClient.productDetailsDao().insertOrUpdate(productDetail)
    }
}

package com.lorrevik.android.model.network.request

/**
 * Reports a store purchase of points to the server by its purchase token and product id.
 */
class PostPointsPurchaseRequest(
    val purchaseToken: String,
    val productId: String
)

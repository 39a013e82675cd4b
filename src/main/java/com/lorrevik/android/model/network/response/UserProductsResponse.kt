package com.lorrevik.android.model.network.response

/**
 * One product (a premium subscription or item) that a user holds. Nothing reads its fields yet.
 */
class UserProductsResponse

package com.lorrevik.android.model.network.request

/**
 * Tells the server whether the user is using the premium feature named in the request's type.
 */
class PutPurchaseUseStatusRequest(val status: Boolean)

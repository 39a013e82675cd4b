/*
 * Holds one Int menu ID as the whole request payload.
 */
package com.lorrevik.android.model.network.request

class PostPointExchangeRequest(val menuId: Int)

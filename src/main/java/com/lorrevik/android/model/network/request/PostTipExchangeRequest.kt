/*
 * Holds one Int tip amount as the whole request payload.
 */
package com.lorrevik.android.model.network.request

class PostTipExchangeRequest(val tip: Int)

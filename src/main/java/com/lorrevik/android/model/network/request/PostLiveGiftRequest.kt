/*
 * Holds one gift code string as the whole request payload.
 */
package com.lorrevik.android.model.network.request

class PostLiveGiftRequest(val giftCode: String)

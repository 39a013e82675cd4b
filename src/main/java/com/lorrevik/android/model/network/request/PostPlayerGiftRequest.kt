/*
 * Holds a gift code plus an Int status, and both are required.
 */
package com.lorrevik.android.model.network.request

class PostPlayerGiftRequest(
        val giftCode: String,
        val status: Int
)

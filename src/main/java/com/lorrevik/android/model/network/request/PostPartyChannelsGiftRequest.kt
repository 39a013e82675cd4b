/*
 * Holds one gift code string as the whole request payload.
 */
package com.lorrevik.android.model.network.request

class PostPartyChannelsGiftRequest(val giftCode: String)

/*
 * Holds a URL and a gift code, each defaulting to empty.
 */
package com.lorrevik.android.model

class TipExchangeData(
    val url: String = "",
    val giftCode: String = ""
)

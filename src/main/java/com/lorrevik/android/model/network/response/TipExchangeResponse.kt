/*
 * Holds a required url and a gift code that defaults to empty.
 */
package com.lorrevik.android.model.network.response

class TipExchangeResponse(var url: String, var giftCode: String = "")

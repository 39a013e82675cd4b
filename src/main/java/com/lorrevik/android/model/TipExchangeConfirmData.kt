/*
 * Serializable pair of the current tip and the exchange point, both kept as strings.
 */
package com.lorrevik.android.model

import java.io.Serializable

data class TipExchangeConfirmData(
    var currentTip: String = "",
    var exchangePoint: String = ""
) : Serializable

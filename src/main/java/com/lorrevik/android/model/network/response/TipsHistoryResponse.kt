/*
 * Holds a tip response plus a list of transactions, each with an id, description, integer tip,
 * timestamp string and URL.
 */
package com.lorrevik.android.model.network.response

import java.util.ArrayList

class TipsHistoryResponse {
    var tip: UserTipResponse = UserTipResponse()
    /**
     * Starts as an empty list rather than null.
     */
    var transactions: List<TransactionResponse> = ArrayList()

    class TransactionResponse {
        var transactionId: Int = 0
        var description: String = ""
        var tip: Int = 0
        var createdAt: String = ""
        var url: String = ""
    }
}

/*
 * Holds a point balance, split into free, paid and total fields with a user id and message, plus a
 * transaction list. Both start non-null, as a new PointResponse and an empty list.
 */
package com.lorrevik.android.model.network.response

import java.util.ArrayList

class PointsHistoryResponse {
    var point: PointResponse
    var transactions: List<TransactionResponse>

    init {
        point = PointResponse()
        transactions = ArrayList<TransactionResponse>()
    }

    class PointResponse {
        var freePoint: Int = 0
        var paidPoint: Int = 0
        var point: Int = 0
        var userId: Int = 0
        var message: String? = ""
    }

    class TransactionResponse {
        var point: Int = 0
        var transactionId: Int = 0
        var description: String = ""
        /**
         * createdAt stays raw text; nothing here parses it.
         */
        var createdAt: String = ""
    }
}

/*
 * One page of tip history: the current tip summary, its transactions, and whether more pages
 * follow.
 */
package com.lorrevik.android.model

class TipHistoryData(
    val tipData: TipData,
    val transactionList: List<TransactionData>,
    val hasNextItem: Boolean
) {

    data class TransactionData(
        val id: Int,
        val description: String,
        val tip: Int,
        val createdAt: String,
        val url: String
    )

    data class TipData(
        var tip: Int = 0,
        var message: String? = ""
    )
}

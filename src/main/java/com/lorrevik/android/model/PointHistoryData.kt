/*
 * Holds total, paid and free point counts, an optional message and a list of transactions.
 */
package com.lorrevik.android.model

data class PointHistoryData(
        val point: Int,
        val paidPoint: Int,
        val freePoint: Int,
        val message: String? = "",
        val transactionList: List<TransactionData>,
        val hasNextItem: Boolean
) {
    /**
     * One transaction entry, with createdAt kept as a plain string.
     */
    data class TransactionData(
            val id: Int,
            val description: String,
            val point: Int,
            val createdAt: String
    )
}

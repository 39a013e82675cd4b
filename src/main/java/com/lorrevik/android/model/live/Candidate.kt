/*
 * Sealed result holding either keyed user items with creation strings or a detail-free error.
 */
package com.lorrevik.android.model.live

sealed class Candidate {
    class Data(val values: List<Item>) : Candidate()
    object Error : Candidate()

    data class Item(
            val key: String,
            val user: User,
            val createdAt: String
    )
}

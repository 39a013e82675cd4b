/*
 * Holds a growable list of takes; only Take itself implements Serializable.
 */
package com.lorrevik.android.model

import java.io.Serializable

data class TakeList(
    val takes: MutableList<Take> = ArrayList()
) {
    data class Take(
        val title: String,
        val filePath: String,
        val duration: Float,
        val timestamp: String
    ) : Serializable
}

/*
 * An immutable Serializable record of a count, a date string, a diff and a checked flag.
 */
package com.lorrevik.android.model

import java.io.Serializable

data class BestPlayCount(
        val count: Int,
        val date: String,
        val diff: Int,
        val isChecked: Boolean) : Serializable

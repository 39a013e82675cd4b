/*
 * Immutable value holding one day's play count, diff and day of week.
 */
package com.lorrevik.android.model

data class DailyPlayCount(
        val date: String,
        val count: Int,
        val diff: Int,
        val dayOfWeek: Int
)

package com.lorrevik.android.model.network.response

/**
 * The user's play counts per day for the analytics graph, with the best day so far.
 */
class AllDailyPlayCountResponse {
    var dailyPlayCounts: List<DailyPlayCountResponse> = listOf()
    var bestPlayCount: BestPlayCountResponse? = null

    /** diff is the change from the day before; dayOfWeek counts from Sunday as 1. */
    class DailyPlayCountResponse {
        var date: String = ""
        var count: Int = 0
        var diff: Int = 0
        var dayOfWeek: Int = 0
    }

    /** isChecked tells whether the user has seen this best count yet. */
    class BestPlayCountResponse {
        var date: String = ""
        var count: Int = 0
        var diff: Int = 0
        var isChecked: Boolean = false
    }
}

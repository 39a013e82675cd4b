/*
 * Declares reads of play-count analytics as RxJava Singles and one update as a Completable.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.AllDailyPlayCountResponse
import com.lorrevik.android.model.network.response.DailyCountPostResponse

import io.reactivex.Completable
import io.reactivex.Single

interface AnalyticsDataSource {
    fun getAnalyticsAllDailyPlayCount(): Single<AllDailyPlayCountResponse>

    /**
     * The date is a raw String, so its format is set by the implementation; count and offset bound
     * the page of posts.
     */
    fun getAnalyticsDailyPlayCountPost(
        date: String,
        count: Int,
        offset: Int
    ): Single<List<DailyCountPostResponse>>

    fun putAnalyticsPlayCountCheckBest(): Completable
}

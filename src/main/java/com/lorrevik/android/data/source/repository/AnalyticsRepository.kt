/*
 * Forwards analytics requests straight to the API service: the all-daily play count, the daily
 * count posts for a date with count and offset, and a best-check update. Each method returns the
 * service's Rx Single or Completable untouched, so scheduling, subscription and error handling are
 * left to the caller.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.AnalyticsDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.AllDailyPlayCountResponse
import com.lorrevik.android.model.network.response.DailyCountPostResponse
import io.reactivex.Completable
import io.reactivex.Single

class AnalyticsRepository(private val nanaApiService: NanaApiService) : AnalyticsDataSource {

    override fun getAnalyticsAllDailyPlayCount(): Single<AllDailyPlayCountResponse> {
        return nanaApiService.analyticsAllDailyPlayCount
    }

    override fun getAnalyticsDailyPlayCountPost(date: String, count: Int, offset: Int): Single<List<DailyCountPostResponse>> {
        return nanaApiService.getAnalyticsDailyPlayCountPost(date, count, offset)
    }

    override fun putAnalyticsPlayCountCheckBest(): Completable {
        return nanaApiService.putAnalyticsPlayCountCheckBest()
    }
}

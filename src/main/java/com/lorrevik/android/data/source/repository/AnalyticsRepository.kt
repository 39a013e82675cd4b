package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.AnalyticsDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.AllDailyPlayCountResponse
import com.lorrevik.android.model.network.response.DailyCountPostResponse
import unnamed.df0
import unnamed.hv6

/**
 * Thin pass-through to NanaApiService; every method returns the service call as is, with no
 * caching or error handling here.
 */
class AnalyticsRepository(private val nanaApiService: NanaApiService) : AnalyticsDataSource {

    override fun getAnalyticsAllDailyPlayCount(): hv6<AllDailyPlayCountResponse> {
        return nanaApiService.analyticsAllDailyPlayCount
    }

    /**
     * date, count and offset are forwarded unchanged; paging is up to the caller.
     */
    override fun getAnalyticsDailyPlayCountPost(date: String, count: Int, offset: Int): hv6<List<DailyCountPostResponse>> {
        return nanaApiService.getAnalyticsDailyPlayCountPost(date, count, offset)
    }

    override fun putAnalyticsPlayCountCheckBest(): df0 {
        return nanaApiService.putAnalyticsPlayCountCheckBest()
    }
}

/*
 * Supplies the news filter list by forwarding to the API service. The getter calls
 * getNewsFilterList on every read rather than keeping one Single.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.NewsFilterDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.NewsFilterResponse
import io.reactivex.Single

class NewsFilterRepository(
        val nanaApiService: NanaApiService
) : NewsFilterDataSource {
    override val newsFilterList: Single<List<NewsFilterResponse>>
        get() = nanaApiService.getNewsFilterList()
}

/*
 * Exposes the filter list as a Single property rather than as a function.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.NewsFilterResponse

import io.reactivex.Single

interface NewsFilterDataSource {
    val newsFilterList: Single<List<NewsFilterResponse>>

}

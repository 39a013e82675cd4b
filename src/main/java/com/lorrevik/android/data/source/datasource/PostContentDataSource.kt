package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.FeedSingleResponse
import okhttp3.RequestBody
import unnamed.df0
import unnamed.hv6

interface PostContentDataSource {
    fun postMovieRetry(movieId: String): df0
    /**
     * Takes a raw okhttp3 RequestBody, so the caller builds the body and sets its content type.
     */
    fun postMovieCollab(body: RequestBody): hv6<FeedSingleResponse>
    fun deletePostMovie(movieId: String): df0
}

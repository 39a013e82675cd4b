package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PostContentDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.FeedSingleResponse
import okhttp3.RequestBody
import unnamed.df0
import unnamed.hv6

class PostContentRepository(private val nanaApiService: NanaApiService) :
    PostContentDataSource {

    /**
     * The request body is forwarded as given, so the caller owns building it.
     */
    override fun postMovieCollab(body: RequestBody): hv6<FeedSingleResponse> {
        return nanaApiService.postMovieCollab(body)
    }

    /**
     * Retry and delete take the same movieId string, which is passed on unchecked.
     */
    override fun postMovieRetry(movieId: String): df0 {
        return nanaApiService.postMovieRetry(movieId)
    }

    override fun deletePostMovie(movieId: String): df0 {
        return nanaApiService.deletePostMovie(movieId)
    }
}

/*
 * Forwards post content calls to nanaApiService and returns its Rx types unchanged, so
 * subscribing, threading and error handling all stay with the caller.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PostContentDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.FeedSingleResponse
import okhttp3.RequestBody
import io.reactivex.Completable
import io.reactivex.Single

class PostContentRepository(private val nanaApiService: NanaApiService) :
    PostContentDataSource {

    /**
     * body is passed through as the caller built it; nothing is added or checked here.
     */
    override fun postMovieCollab(body: RequestBody): Single<FeedSingleResponse> {
        return nanaApiService.postMovieCollab(body)
    }

    override fun postMovieRetry(movieId: String): Completable {
        return nanaApiService.postMovieRetry(movieId)
    }

    override fun deletePostMovie(movieId: String): Completable {
        return nanaApiService.deletePostMovie(movieId)
    }
}

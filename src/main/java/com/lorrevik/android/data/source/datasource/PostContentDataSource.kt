/*
 * Declares movie post calls. Retry and delete take a String movieId and return Completable, while
 * collab sends a raw OkHttp RequestBody and returns one FeedSingleResponse.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.FeedSingleResponse
import okhttp3.RequestBody
import io.reactivex.Completable
import io.reactivex.Single

interface PostContentDataSource {
    fun postMovieRetry(movieId: String): Completable
    fun postMovieCollab(body: RequestBody): Single<FeedSingleResponse>
    fun deletePostMovie(movieId: String): Completable
}

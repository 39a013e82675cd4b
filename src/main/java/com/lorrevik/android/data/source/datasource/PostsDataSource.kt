/*
 * Mixes coroutine and RxJava styles: the feed, applause, collab and recommendation reads are
 * suspend functions that return responses directly, while a repost and its deletion return
 * Completable. Posts are keyed by a Long postId, except getPostsKeyBlob, which takes a String
 * blobId.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.ApplauseResponse
import com.lorrevik.android.model.network.response.FeedResponse
import io.reactivex.Completable

interface PostsDataSource {

    suspend fun getPostsKeyBlob(blobId: String): FeedResponse

    suspend fun getPostsFeed(postId: Long): FeedResponse

    suspend fun applausePost(postId: Long): ApplauseResponse

    suspend fun unApplausePost(postId: Long): ApplauseResponse

    fun postRepost(postId: Long, comment: String): Completable

    fun deleteRepost(postId: Long): Completable

    suspend fun getPostCollabos(postId: Long): List<FeedResponse>

    suspend fun getRecommendUsers(count: Int): List<FeedResponse>
}

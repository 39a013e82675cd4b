/*
 * Serves PostsDataSource over two services. The feed, blob, collaboration, recommendation and
 * applause calls are suspend functions that await Rx Singles. Repost and its removal instead
 * return Completables that the caller must subscribe to. Applause calls go through
 * nanaApiServiceV2_1, and every other call goes through nanaApiService.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.model.network.request.RepostRequest
import com.lorrevik.android.model.network.response.ApplauseResponse
import com.lorrevik.android.model.network.response.FeedResponse
import kotlinx.coroutines.rx2.await
import io.reactivex.Completable

class PostsRepository(
    private val nanaApiService: NanaApiService,
    private val nanaApiServiceV2_1: NanaApiServiceV2_1
) : PostsDataSource {

    override suspend fun getPostsFeed(postId: Long): FeedResponse {
        return nanaApiService.getPostsFeed(postId).await()
    }

    override suspend fun getPostsKeyBlob(blobId: String): FeedResponse {
        return nanaApiService.getPostsKeyBlob(blobId).await()
    }

    override suspend fun getPostCollabos(postId: Long): List<FeedResponse> {
        return nanaApiService.getPostCollabos(postId).await()
    }

    /**
     * Only the comment goes into the RepostRequest body; postId is passed to the service
     * separately.
     */
    override fun postRepost(postId: Long, comment: String): Completable {
        val request = RepostRequest(comment)
        return nanaApiService.postRepost(postId, request)
    }

    override fun deleteRepost(postId: Long): Completable {
        return nanaApiService.deleteRepost(postId)
    }

    /**
     * count is forwarded to getPostsRecommendation, and its list of FeedResponse is returned
     * unchanged.
     */
    override suspend fun getRecommendUsers(count: Int): List<FeedResponse> {
        return nanaApiService.getPostsRecommendation(count).await()
    }

    /**
     * Both applause calls return an ApplauseResponse from the V2_1 service, and a failed request
     * surfaces as an exception thrown by await.
     */
    override suspend fun applausePost(postId: Long): ApplauseResponse =
        nanaApiServiceV2_1.postPostsPostIdApplause(postId).await()

    override suspend fun unApplausePost(postId: Long): ApplauseResponse =
        nanaApiServiceV2_1.deletePostsPostIdApplause(postId).await()
}

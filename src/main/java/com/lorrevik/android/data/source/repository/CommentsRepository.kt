/*
 * Reads, posts and deletes post comments through two API services. Listing and deletion use
 * NanaApiService, while new comments and replies go through NanaApiServiceV2_1. Each suspending
 * call awaits its Rx result, so API errors reach the caller as exceptions.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.CommentDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.model.network.request.PostSoundCommentRequest
import com.lorrevik.android.model.network.response.CommentResponse
import com.lorrevik.android.model.network.response.PostCommentResponse
import kotlinx.coroutines.rx2.await

class CommentsRepository(
    private val nanaApiService: NanaApiService,
    private val nanaApiServiceV2_1: NanaApiServiceV2_1
) : CommentDataSource {

    override suspend fun deleteComment(postId: Long, commentId: Long) =
        nanaApiService.deletePostComment(postId, commentId).await()

    /**
     * First page: this delegates with INITIAL_MAX_ID, so the request carries maxId 0 and a count
     * of 20.
     */
    override suspend fun getPostComments(postId: Long): List<CommentResponse> = getPostComments(postId, INITIAL_MAX_ID)

    override suspend fun postComment(postId: Long, body: String): PostCommentResponse {
        val request = PostSoundCommentRequest(body)
        return nanaApiServiceV2_1.postPostComments(postId, request).await()
    }

    /**
     * Uses the same endpoint as postComment; the only difference is that the request also carries
     * replyTo.
     */
    override suspend fun postCommentForReply(postId: Long, body: String, replyTo: Int): PostCommentResponse {
        val request = PostSoundCommentRequest(body, replyTo)
        return nanaApiServiceV2_1.postPostComments(postId, request).await()
    }

    /**
     * Every page asks for COMMENT_MAX_COUNT (20) comments, and maxId is passed through unchanged.
     */
    override suspend fun getPostComments(postId: Long, maxId: Int): List<CommentResponse> =
        nanaApiService.getPostComments(postId, COMMENT_MAX_COUNT, maxId).await()
}

private const val COMMENT_MAX_COUNT = 20

private const val INITIAL_MAX_ID = 0

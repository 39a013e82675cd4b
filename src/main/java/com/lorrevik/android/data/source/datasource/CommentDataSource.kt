/*
 * Declares suspend calls for post comments. The maxId overload of getPostComments bounds the
 * fetch, and replies go through a separate call that carries the replyTo id. deleteComment returns
 * nothing, so callers see only completion or an exception.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.CommentResponse
import com.lorrevik.android.model.network.response.PostCommentResponse

interface CommentDataSource {
    suspend fun getPostComments(postId: Long): List<CommentResponse>
    suspend fun getPostComments(postId: Long, maxId: Int): List<CommentResponse>
    suspend fun postComment(postId: Long, body: String): PostCommentResponse
    suspend fun postCommentForReply(postId: Long, body: String, replyTo: Int): PostCommentResponse
    suspend fun deleteComment(postId: Long, commentId: Long)
}

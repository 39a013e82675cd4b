/*
 * Suspending calls that post a comment or a reply on a post by id, each returning a
 * SoundCommentsItem.
 */
package unnamed

import com.lorrevik.android.model.SoundCommentsItem

interface SoundCommentRepository {
    suspend fun postComment(postId: Long, body: String): SoundCommentsItem
    suspend fun postReply(postId: Long, body: String, replyTo: Int): SoundCommentsItem
}

/*
 * Contract for removing one comment of a post, identified by both IDs, as a suspending call.
 */
package unnamed

interface CommentRepository {

    suspend fun deleteComment(postId: Long, commentId: Long)
}

/*
 * Declares comment deletion as a suspend call. The implementation switches to CoroutinePlugin's IO
 * dispatcher before asking CommentDataSource to delete, so the data source call runs off the
 * caller's dispatcher.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.CommentDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.withContext

/** Deletes one comment of a post. */
interface DeletePostCommentUseCase {
    suspend fun deleteComment(postId: Long, commentId: Long)
}

class DeletePostCommentUseCaseImpl(private val commentDataSource: CommentDataSource) : DeletePostCommentUseCase {
    override suspend fun deleteComment(postId: Long, commentId: Long) = withContext(CoroutinePlugin.ioDispatcher) {
        commentDataSource.deleteComment(postId, commentId)
    }
}

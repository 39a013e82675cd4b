/*
 * Loads a post's comments on the IO dispatcher, converts each one to the model type and wraps them
 * in a SoundCommentsItem, either as the first fetch or as a given page.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.CommentDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.SoundCommentsItem
import com.lorrevik.android.model.convert
import kotlinx.coroutines.withContext

internal class DisplaySoundCommentsUseCaseImpl(
    private val commentDataSource: CommentDataSource
) : DisplaySoundCommentsUseCase {

    override suspend fun execute(postId: Long): SoundCommentsItem = withContext(CoroutinePlugin.ioDispatcher) {
        val res = commentDataSource.getPostComments(postId)
        val comments = res.map { it.convert() }

        // A list of 20 or more sets hasPreviousComment, so 20 comments give true and 19 give
        // false.
        SoundCommentsItem(comments, hasPreviousComment = comments.size >= 20)
    }

    override suspend fun executePaged(postId: Long, page: Int): SoundCommentsItem = withContext(CoroutinePlugin.ioDispatcher) {
        val res = commentDataSource.getPostComments(postId, page)
        val comments = res.map { it.convert() }

        // This uses the same threshold as the unpaged call.
        SoundCommentsItem(comments, hasPreviousComment = comments.size >= 20)
    }
}

/*
 * Posts a sound comment or a reply through CommentDataSource on the IO dispatcher. It converts the
 * returned comment list into a SoundCommentsItem. Both methods apply the same page-size rule from
 * LEN_SOUND_COMMENTS. The suspending caller resumes in its own context once the result is built.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.CommentDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.SoundCommentsItem
import com.lorrevik.android.model.convert
import kotlinx.coroutines.withContext

class SoundCommentUseCase(
    private val commentDataSource: CommentDataSource
) : SoundCommentRepository {
    override suspend fun postComment(
        soundId: Long,
        body: String
    ): SoundCommentsItem = withContext(CoroutinePlugin.ioDispatcher) {
            commentDataSource.postComment(
                soundId,
                body
            ).data.commentList.map { it.convert() }.let {
                // A full page means more may follow: 20 or more comments gives hasPreviousComment true, 19
                // ends paging.
                SoundCommentsItem(
                    list = it,
                    hasPreviousComment = it.size >= SoundCommentUseCase.LEN_SOUND_COMMENTS
                )
            }
        }

    /**
     * Same flow as postComment, except replyTo is passed so the data source posts a reply.
     */
    override suspend fun postReply(
        soundId: Long,
        body: String,
        replyTo: Int
    ): SoundCommentsItem = withContext(CoroutinePlugin.ioDispatcher) {
            commentDataSource.postCommentForReply(
                soundId,
                body,
                replyTo
            ).data.commentList.map { it.convert() }.let {
                SoundCommentsItem(
                    list = it,
                    hasPreviousComment = it.size >= SoundCommentUseCase.LEN_SOUND_COMMENTS
                )
            }
        }

    companion object {
        /**
         * Page size; changing it moves the hasPreviousComment threshold for both methods.
         */
        const val LEN_SOUND_COMMENTS = 20
    }
}

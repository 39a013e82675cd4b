package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.live.OperateMessage

class PartyCommentSource(
    private val partyRepository: PartyDataSource
) : CommentSource {
    override fun loadComments(channelId: String): FeedStreams<OperateMessage> {
        // Only the last 100 comments are kept, and a shorter list passes through whole.
        val comments = partyRepository.loadComment(channelId).takeLast(100)

        return comments.toOperateMessageObservable()
    }
}

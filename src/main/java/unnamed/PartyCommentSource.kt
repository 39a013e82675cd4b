/*
 * Streams a channel's chat messages as OperateMessage events, pairing each change type with its
 * converted message.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.live.OperateMessage
import com.lorrevik.android.model.live.converter.convertToMessage
import com.lorrevik.android.model.live.response.MessageResponse

class PartyCommentSource(
    private val partyRepository: PartyDataSource
) : DisplayMessageUseCase {
    override fun observeMessage(channelId: String): io.reactivex.Observable<OperateMessage> {
        // Only the last 100 comments are observed.
        val comments = partyRepository.loadComment(channelId).limitToLast(100)

        // A child that does not read as a MessageResponse yields null here.
        return comments.observeChildren { it.getValue(MessageResponse::class.java)?.convertToMessage() }
            .map { (type, message) -> OperateMessage(type, message) }
    }
}

/*
 * Streams the newest system message of a channel. The data source query is limited to its last
 * entry, and each child's value is parsed into a SystemMessageResponse and converted. The
 * resulting type and message pair is then wrapped as an OperateSystemMessage.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.live.OperateSystemMessage
import com.lorrevik.android.model.live.converter.convertToSystemMessage
import com.lorrevik.android.model.live.response.SystemMessageResponse

class PartySystemMessageRepository constructor(
    private val partyRepository: PartyDataSource
) : LoadSystemMessageUseCase {
    override fun execute(channelId: String): io.reactivex.Observable<OperateSystemMessage> {
        return partyRepository.loadSystemMessage(channelId)
            .limitToLast(1)
            .observeChildren { it.getValue(SystemMessageResponse::class.java)?.convertToSystemMessage() }
            .map { (type, message) -> OperateSystemMessage(type, message) }
    }
}

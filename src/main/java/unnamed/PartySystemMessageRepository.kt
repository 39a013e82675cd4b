package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.live.OperateSystemMessage

class PartySystemMessageRepository constructor(
    private val partyRepository: PartyDataSource
) : SystemMessageSource {
    override fun observeSystemMessages(channelId: String): FeedStreams<OperateSystemMessage> {
        // limitToLast(1) keeps only the newest system message, so observers get the latest one,
        // not history.
        return partyRepository.loadSystemMessage(channelId)
            .limitToLast(1)
            .toOperateSystemMessageObservable()
    }
}

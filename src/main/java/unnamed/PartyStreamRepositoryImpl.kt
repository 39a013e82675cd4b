package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.live.Stream

class PartyStreamRepositoryImpl(
    private val partyRepository: PartyDataSource
) : PartyStreamRepository {
    override fun loadStream(channelId: String): vq4<Stream> {
        // The data source result goes through lb1.q to yield vq4.
        return lb1.q(partyRepository.loadStream(channelId))
    }
}

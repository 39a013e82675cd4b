/*
 * Streams a channel's party stream as Stream objects. Each value from the party data source is
 * read as a StreamResponse and converted, and a null read makes the lambda return null.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.live.Stream
import com.lorrevik.android.model.live.converter.convertToStream
import com.lorrevik.android.model.live.response.StreamResponse

class PartyStreamRepositoryImpl(
    private val partyRepository: PartyDataSource
) : LoadStreamUseCase {
    override fun execute(channelId: String): io.reactivex.Observable<Stream> {
        return partyRepository.loadStream(channelId).observeValue { it.getValue(StreamResponse::class.java)?.convertToStream() }
    }
}

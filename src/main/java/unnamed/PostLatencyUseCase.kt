package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.network.request.PostLatencyRequest
import io.reactivex.Completable

/**
 * Sends the latency measured on this device to the server.
 */
class PostLatencyUseCase(private val partyDataSource: PartyDataSource) {

    fun execute(latency: Int): Completable = partyDataSource.postPartyLatency(PostLatencyRequest(latency))
}

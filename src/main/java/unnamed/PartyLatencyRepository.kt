package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.model.Latency
import io.reactivex.Single

/** The latency stored on the server for party channels. */
class PartyLatencyRepository(private val partyDataSource: PartyDataSource) : LatencySource {

    override fun execute(): Single<Latency> =
        partyDataSource.partyLatency.map { Latency(it.data.latency) }
}

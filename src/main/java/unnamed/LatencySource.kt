/*
 * Contract whose execute method yields a Latency as an Rx Single.
 */
package unnamed

import com.lorrevik.android.model.Latency
import io.reactivex.Single

interface LatencySource {
    fun execute(): Single<Latency>
}

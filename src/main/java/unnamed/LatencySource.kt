package unnamed

import com.lorrevik.android.model.Latency

interface LatencySource {
    /**
     * Single delivers exactly one Latency or an error.
     */
    fun execute(): Single<Latency>
}

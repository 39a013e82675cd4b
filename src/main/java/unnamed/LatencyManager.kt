package unnamed

/**
 * Holds the two latencies a party can start with: the one the server knows for this device and
 * the one just measured. -1 stands for none. A measured latency is used when the measurement
 * worked; the server's value stands in when it failed.
 */
class LatencyManager {
    var apiLatency = -1
    var calculatedLatency = -1

    fun currentState(): State = when {
        calculatedLatency >= 0 -> State.CALCULATED
        apiLatency >= 0 -> State.API
        else -> State.INVALID
    }

    enum class State {
        INVALID, API, CALCULATED;

        val isInvalid: Boolean get() = this == INVALID
        val isApi: Boolean get() = this == API
        val isCalculated: Boolean get() = this == CALCULATED
    }
}

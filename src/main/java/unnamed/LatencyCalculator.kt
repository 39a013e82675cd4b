package unnamed

/**
 * Measures the device's audio latency; the result goes to the listener.
 */
interface LatencyCalculator {
    fun setListener(listener: AudioLatencyCalculator.LatencyListener)

    fun start()

    fun destroy()
}

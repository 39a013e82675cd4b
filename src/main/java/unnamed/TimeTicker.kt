package unnamed

/** Counts the time since a broadcast started and reports it to a [TimeListener]. */
interface TimeTicker {
    fun start(startMillis: Long, liveTimeUpdateLiveData: TimeListener)
    fun resume()
    fun pause()
    fun stop()
}

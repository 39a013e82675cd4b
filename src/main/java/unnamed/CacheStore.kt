package unnamed

/** Runs a task again and again at a fixed interval until stopped. */
interface CacheStore {
    fun start(intervalSeconds: Long, task: Runnable)
    fun stop()
}

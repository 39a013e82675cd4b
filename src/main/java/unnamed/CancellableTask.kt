package unnamed

/** Work that runs in the background until it ends or is stopped. */
interface CancellableTask {
    val isDecoding: Boolean
    fun stop()
}

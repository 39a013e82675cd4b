package unnamed

/**
 * Context bound to a fixed [thread].
 */
class ThreadContextHolder(thread: Thread) : e72() {
  private val thread: Thread = thread

  /**
   * Always returns the thread given at construction, not the calling thread.
   */
  override fun T(): Thread = thread
}

/*
 * Creates a ThreadContext that holds whichever thread calls create().
 */
package unnamed

object CurrentThreadFactory {
    @JvmStatic
    fun create(): ThreadContext {
        return ThreadContextHolder(Thread.currentThread())
    }
}

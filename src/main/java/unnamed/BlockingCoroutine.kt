/*
 * Lets a thread wait for a coroutine's result by parking: joinBlocking loops on that thread,
 * parking as long as the optional event loop allows, and K unparks it from any other thread;
 * afterwards the final state is returned as T, or causes a throw when it is a zf0.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

class BlockingCoroutine<T>(
    parentContext: ll0,
    private val blockedThread: Thread,
    private val eventLoop: d72?
) : t0<T>(parentContext, true, true) {
    override fun m0(): Boolean = true

    override fun K(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread) {
            z2.a()
            LockSupport.unpark(blockedThread)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        z2.a()
        try {
            eventLoop?.M()
            try {
                while (true) {
                    if (Thread.interrupted()) throw InterruptedException().also { N(it) }
                    // Without an event loop the park lasts Long.MAX_VALUE nanoseconds, so only an
                    // unpark, an interrupt or a spurious wakeup ends it.
                    val parkNanos = eventLoop?.P() ?: Long.MAX_VALUE
                    // stop before parking once completed
                    if (l0()) break
                    z2.a()
                    LockSupport.parkNanos(this, parkNanos)
                }
            } finally {
                eventLoop?.w()
            }
        } finally {
            z2.a()
        }
        // now return result
        val state = rh3.h(g0())
        (state as? zf0)?.let { throw it.a }
        return state as T
    }
}

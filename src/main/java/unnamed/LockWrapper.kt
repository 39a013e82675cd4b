package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Lock wrapper class that delegates [lock] and [unlock] to the [delegate] Lock.
 *
 * @param delegate [Lock] to delegate method calls to.
 */
open class LockWrapper constructor(val delegate: Lock = ReentrantLock()) : qu6 {
    /**
     * Acquires the lock.
     */
    override fun lock(): Unit = delegate.lock()

    /**
     * Releases the lock.
     */
    override fun unlock(): Unit = delegate.unlock()
}

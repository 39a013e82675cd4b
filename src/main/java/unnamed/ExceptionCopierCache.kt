/*
 * Caches one throwable copier per exception class and builds it under a write lock the first time
 * that class is asked for.
 */
package unnamed

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

private object ExceptionCopierCache : ThrowableMapper() {
    private val lock = ReentrantReadWriteLock()
    private val cache = WeakHashMap<Class<out Throwable>, UnaryFunction<Throwable, Throwable>>()

    override fun copierFor(type: Class<out Throwable>): UnaryFunction<Throwable, Throwable> {
        // Fast Path
        lock.read { cache[type] }?.let { return it }

        // Slow Path
        return lock.write {
            // Looks again under the write lock because another thread may have stored a copier
            // between releasing the read lock and taking this one.
            cache[type] ?: ThrowableCopiers.create(type).also {
                cache[type] = it
            }
        }
    }
}

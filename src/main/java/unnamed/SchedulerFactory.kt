package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object SchedulerFactory {

    @JvmStatic
    fun createScheduledPool(
        nThreads: Int,
        name: String
    ): Scheduler {
        // Zero or negative counts fail here with IllegalArgumentException, before any pool is
        // created.
        require(nThreads >= 1) {"Expected at least one thread, but $nThreads specified"}

        // Shared by every thread this pool creates, so suffixes are unique within the pool and
        // start at 1.
        val counter = AtomicInteger()
        return SchedulerAdapter.from(
            Executors.newScheduledThreadPool(nThreads) { runnable ->
                // Name threads => <name>-1, <name>-2, <name>-3, ...
                //   Note: When only one thread will be used, it
                //         will be named => <name>, without
                //         numeric suffix.
                Thread(
                    runnable,
                    if (nThreads == 1) name else name + "-" + counter.incrementAndGet()
                ).apply {
                    /**
                     * if true, this thread is daemon thread.
                     * Daemon thread is aborted when
                     * application process is exited.
                     */
                    isDaemon = true
                }
            }
        )
    }

    /**
     * With one thread the only thread gets the bare name, with no suffix.
     */
    @JvmStatic
    fun createSingleThreadPool(name: String) = createScheduledPool(nThreads = 1, name = name)

}

/*
 * Repeats a task on the main thread through a Handler. Each run schedules the next one, start
 * replaces any schedule already running, and stop cancels it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/** The repeating task runs on the main thread, first after one interval. */
class MemoryCacheStore : CacheStore {
    private val handler = Handler(Looper.getMainLooper())
    private var tick: Runnable? = null

    override fun start(intervalSeconds: Long, task: Runnable) {
        stop()
        val intervalMillis = TimeUnit.SECONDS.toMillis(intervalSeconds)
        tick = object : Runnable {
            override fun run() {
                task.run()
                // Posted only after the task returns, so each period is the interval plus the
                // task's own running time.
                handler.postDelayed(this, intervalMillis)
            }
        }.also { handler.postDelayed(it, intervalMillis) }
    }

    override fun stop() {
        tick?.let { handler.removeCallbacks(it) }
        tick = null
    }
}

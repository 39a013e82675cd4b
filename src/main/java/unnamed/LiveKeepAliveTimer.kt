package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Calls back on the main thread every interval, until stopped. Starting again replaces the
 * running schedule.
 */
class LiveKeepAliveTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var tick: Runnable? = null

    fun start(intervalSeconds: Long, callback: KeepAliveCallback) {
        stop()
        val intervalMillis = TimeUnit.SECONDS.toMillis(intervalSeconds)
        tick = object : Runnable {
            override fun run() {
                callback.onKeepAlive()
                handler.postDelayed(this, intervalMillis)
            }
        }.also { handler.postDelayed(it, intervalMillis) }
    }

    fun stop() {
        tick?.let { handler.removeCallbacks(it) }
        tick = null
    }
}

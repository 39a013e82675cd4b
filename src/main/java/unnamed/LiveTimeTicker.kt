package unnamed

import android.os.Handler
import android.os.Looper
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.liveimprove.R
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Ticks every 100ms on a background executor, posts each tick to the main thread and
 * publishes the elapsed live time.
 */
class LiveTimeTicker(
    private val resourceProvider: ResourceProvider
) : TimeTicker {
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in start, together with runnable.
     */
    private lateinit var liveTimeUpdateLiveData: TimeListener

    private lateinit var runnable: Runnable
    private var tickFuture: ScheduledFuture<*>? = null
    private var lastUpdateMillis: Long = 0L

    override fun resume() {
        scheduleTicks()
    }

    override fun start(startMillis: Long, liveTimeUpdateLiveData: TimeListener) {
        this.liveTimeUpdateLiveData = liveTimeUpdateLiveData
        runnable = Runnable { publishElapsedTime(startMillis) }
        scheduleTicks()
    }

    /**
     * Cancels the previous schedule first, so start and resume never run two tickers.
     */
    private fun scheduleTicks() {
        tickFuture?.cancel(false)

        if (executor.isShutdown) return

        tickFuture = executor.scheduleAtFixedRate({
            handler.post(runnable)
        }, 0, 100, TimeUnit.MILLISECONDS)
    }

    private fun publishElapsedTime(startMillis: Long) {
        // Ticks arrive every 100ms; the label is only updated once more than a second has passed.
        if (System.currentTimeMillis() - lastUpdateMillis <= 1000) return
        lastUpdateMillis = System.currentTimeMillis()

        // Example: 125000 ms gives 125 s, shown as "02" and "05". Minutes never wrap at 60, so
        // 3700 s shows 61 minutes.
        val duration = (DateTimeUtils.getCurrentTimestamp() - startMillis) / 1000
        val seconds = duration % 60
        val minutes = duration / 60
        val elapsedTime = resourceProvider.getString(
            R.string.publishing_label, formatTwoDigits(minutes), formatTwoDigits(seconds)
        )
        liveTimeUpdateLiveData.updateTime(elapsedTime)
    }

    override fun pause() {
        // Stops new ticks; posts already queued on the main thread still run.
        tickFuture?.cancel(false)
    }

    override fun stop() {
        // Cancels the schedule and removes queued posts.
        tickFuture?.cancel(false)
        handler.removeCallbacks(runnable)
    }

    /**
     * Pads to two digits; larger values keep all their digits.
     */
    private fun formatTwoDigits(value: Long) = String.format("%02d", value)
}

/*
 * Runs a background loop during live publishing. While the loop is playing, it posts the
 * elapsed-time label, the background music seek progress and the audio meter level to a listener
 * through a main-looper Handler. start creates the thread once, play and pause toggle a volatile
 * flag, and stop interrupts the thread and clears the listener and control. Each update has its
 * own timestamp throttle.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.party.R

class LivePublishingTimer(private val resourceProvider: ResourceProvider) : PlayerControl {
    @Volatile
    private var thread: Thread? = null
    private var listener: BgmProgressListener? = null
    private var publisherInterface: PlaybackControl? = null
    /**
     * These last-post times are touched only by the loop thread and throttle the three updates
     * independently.
     */
    private var lastLabelUpdateTime = 0L
    private var lastSeekUpdateTime = 0L
    private var lastMeterUpdateTime = 0L
    @Volatile
    private var running = false

    private val handler = Handler(Looper.getMainLooper())

    override fun play() {
        running = true
    }

    // region String values
    private fun Long.format(): String {
        return String.format("%02d", this)
    }
    // endregion

    override fun pause() {
        running = false
    }

    /**
     * Clearing the listener makes already-posted runnables deliver nothing. The field is cleared
     * here so a later start can start a new thread while the old one exits.
     */
    override fun stop() {
        thread?.interrupt()
        thread = null
        listener = null
        publisherInterface = null
    }

    override fun start(startTime: Long, interactionListener: BgmProgressListener, publisherInterface: PlaybackControl) {
        // A second start while a thread exists is ignored and keeps the first listener and start
        // time.
        if (thread != null) return
        listener = interactionListener
        this.publisherInterface = publisherInterface

        thread = Thread(Runnable {
            // The loop exits at once if the field no longer holds this thread, for example after
            // stop has cleared it.
            val currentThread = thread?.takeIf { it === Thread.currentThread() } ?: return@Runnable
            currentThread.priority = Thread.NORM_PRIORITY
            while (!currentThread.isInterrupted) {
                // While paused, the loop spins without sleeping but still checks for an interrupt.
                if (!running) continue
                postMeterIfDue()
                postElapsedLabelIfDue(startTime)
                postSeekIfDue()
            }
            // Clearing the field lets a later start start a new thread.
            if (thread === currentThread) thread = null
        })
        thread?.start()
    }

    private fun getMeterLevel(): Float {
        val level = publisherInterface?.getAudioLevel()?.toFloat() ?: Float.NEGATIVE_INFINITY
        // A missing, infinite or sub -100 level is clamped to -100, so having no control reports
        // -100.
        return if (level == Float.NEGATIVE_INFINITY || level == Float.POSITIVE_INFINITY || level < -100) -100f else level
    }

    // region post method
    private fun postElapsedLabelIfDue(startTime: Long) {
        // Updates about once per second; 125 elapsed seconds gives 2 and 5, shown as 02 and 05.
        if (System.currentTimeMillis() - lastLabelUpdateTime > 1000) {
            lastLabelUpdateTime = System.currentTimeMillis()
            val elapsed = (DateTimeUtils.getCurrentTimestamp() - startTime) / 1000
            val elapsedMinutes = elapsed / 60
            val elapsedSeconds = elapsed % 60

            handler.post { postProgressLabel(elapsedMinutes, elapsedSeconds) }
        }
    }

    private fun postSeekIfDue() {
        val player = publisherInterface ?: return
        if (!player.isBgmPlaying()) return
        // Seek and meter updates run at most every 20 ms, and only while background music plays.
        if (System.currentTimeMillis() - lastSeekUpdateTime > 20) {
            lastSeekUpdateTime = System.currentTimeMillis()
            handler.post { postSeekProgress(player) }
        }
    }

    private fun postMeterIfDue() {
        val player = publisherInterface ?: return
        if (!player.isBgmPlaying()) return
        if (System.currentTimeMillis() - lastMeterUpdateTime > 20) {
            lastMeterUpdateTime = System.currentTimeMillis()
            val meterValue = getMeterLevel()
            handler.post { postMeterCount(meterValue) }
        }
    }

    private fun postSeekProgress(publisher: PlaybackControl) {
        val duration = publisher.getBgmDuration()
        if (duration == 0) {
            listener?.onStartPlayBgmSeekBarProgress(0)
            return
        }
        // Scales progress to 0..1000, so position 30000 of 120000 gives 250; a zero duration posts
        // 0 above, which avoids a division by zero.
        val progress = (publisher.getBgmCurrentPosition().toFloat() / duration * 1000).toInt()
        listener?.onStartPlayBgmSeekBarProgress(progress)
    }

    private fun postMeterCount(meterValue: Float) {
        listener?.onStartCountOfMetersBgm(meterValue)
    }

    private fun postProgressLabel(minutes: Long, seconds: Long) {
        listener?.onStartLiveProgressLabel(resourceProvider.getString(R.string.publishing_label,
            minutes.format(),
            seconds.format()))
    }

}

/*
 * Drives a playback UI through data-binding observables built from media-session callbacks.
 * onPlaybackStateChanged stores the state and picks a PlaybackStatus, whose three resource ids go
 * into the overlay, button and color observables. While playing, a single-thread scheduler ticks
 * every 200 ms after an initial 100 ms delay and posts updateProgress to uiHandler. updateProgress
 * writes the position, capped at 90000, to progress, and an in-range value from DateTimeUtils to
 * secondaryProgress. After release shuts down the executor, startTimer returns without scheduling,
 * so the tracker cannot be restarted.
 */
package unnamed

import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorrevik.android.data.R
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The no-argument Handler binds to the constructing thread's Looper, so a default instance must be
 * created on the thread that may touch the observables.
 */
class PlaybackProgressTracker(private val uiHandler: Handler = Handler()) {
    private val updateRunnable = { this.updateProgress() }
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var progressTask: ScheduledFuture<*>? = null
    private var playbackState: PlaybackStateCompat? = null
    /**
     * Starts at 90000, the same cap updateProgress applies.
     */
    private val progress = ObservableInt(90000)
    private val secondaryProgress = ObservableInt(0)
    private val overlayRes = ObservableInt(R.color.transparent)
    private val playPauseButtonRes = ObservableInt(R.drawable.ic_fabplayer_play_on_ffffff_24dp)
    private val progressColorRes = ObservableInt(R.color.transparent)
    private val title = ObservableField<String>("")

    fun getTitle() = title

    val overlayRes2: ObservableInt
        get() = overlayRes

    val playPauseButtonRes2: ObservableInt
        get() = playPauseButtonRes

    val progressColorRes2: ObservableInt
        get() = progressColorRes

    fun getProgress() = progress

    fun getSecondaryProgress() = secondaryProgress

    fun release() {
        cancelTimer()
        playbackState = null

        executor.shutdown()
    }

    fun onMetadataChanged(metadata: MediaMetadataCompat) {
        title.set("" + metadata.description.title)
        // Falls back to 0 when metadata arrives before any playback state.
        progress.set(
            if (playbackState != null)
                (playbackState as PlaybackStateCompat).position.toInt()
            else
                0
        )
    }

    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        playbackState = state
        updateStatus(state)
    }

    private fun startTimer() {
        cancelTimer()

        if (executor.isShutdown) return

        // startTimer cancels any earlier task first, so repeated STATE_PLAYING callbacks leave
        // only one periodic task.
        progressTask = executor.scheduleAtFixedRate({ postTick(this) }, 100, 200, TimeUnit.MILLISECONDS)
    }

    /**
     * Ticks run on the executor thread; posting moves each updateProgress onto the handler's
     * thread.
     */
    private fun postTick(ic: PlaybackProgressTracker) {
        ic.uiHandler.post { ic.updateRunnable() }
    }

    fun start() {
        startTimer()
    }

    fun stop() {
        cancelTimer()
    }

    /**
     * cancel(false) lets a tick that is already running finish; progressTask is kept, and a later
     * cancel on it has no effect.
     */
    private fun cancelTimer() {
        if (progressTask != null) {
            (progressTask as ScheduledFuture<*>).cancel(false)
        }
    }

    private fun updateStatus(state: PlaybackStateCompat) {
        if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            applyStatus(PlaybackStatus.Playing)
            startTimer()
        } else if (state.state == PlaybackStateCompat.STATE_BUFFERING) {
            applyStatus(PlaybackStatus.Buffering)
            cancelTimer()
        } else {
            applyStatus(PlaybackStatus.Pausing)
            cancelTimer()
            // Shows the paused position once, because no timer ticks while not playing.
            updateProgress()
        }
    }

    fun updateProgress() {
        val state = playbackState ?: return

        val currentPosition = state.position.toInt()
        // Example: a position of 120000 is shown as 90000.
        val safeCurrentPosition = if (currentPosition < 90000)
            currentPosition
        else
            90000

        progress.set(safeCurrentPosition)

        val playbackPosition = DateTimeUtils.getPlaybackPosition(state).toInt()
        // Values outside 1..90000 show as 0; for example, 0 or 95000 both give 0.
        val isValidPlaybackPosition = playbackPosition in 1..90000
        val currentPlaybackPosition = if (isValidPlaybackPosition)
            playbackPosition
        else
            0

        secondaryProgress.set(currentPlaybackPosition)
    }

    private fun applyStatus(status: PlaybackStatus) {
        overlayRes.set(status.getOverlayRes())
        playPauseButtonRes.set(status.getPlayPauseButtonRes())
        progressColorRes.set(status.getProgressColorRes())
    }

    /**
     * Each constant bundles a button drawable, an overlay drawable and a progress color;
     * applyStatus copies all three at once.
     */
    enum class PlaybackStatus private constructor(private val playPauseButtonRes: Int,
                                                  private val overlayRes: Int,
                                                  private val progressColorRes: Int) {
        Playing(R.drawable.ic_fabplayer_stop_on_ffffff_24dp,
            R.drawable.oval_19000000,
            R.color.red_dd316e),
        Pausing(R.drawable.ic_fabplayer_play_on_ffffff_24dp,
            R.drawable.oval_7a000000,
            R.color.grey_bbbbbb),
        Buffering(R.drawable.ic_fabplayer_play_off_89ffffff_24dp,
            R.drawable.oval_7a777777,
            R.color.transparent);

        fun getOverlayRes(): Int {
            return overlayRes
        }

        fun getPlayPauseButtonRes(): Int {
            return playPauseButtonRes
        }

        fun getProgressColorRes(): Int {
            return progressColorRes
        }
    }
}

/*
 * Plays an HLS stream through ExoPlayer and reports its state to a Playback.Callback. loadUrl
 * stores the URL, and reloadPlayer releases the current player, builds a new one and prepares a
 * fresh HlsMediaSource. The shared playerListener maps each state change to the reported value,
 * and may re-prepare the source or set playWhenReady. The playing flag decides whether buffering
 * triggers a re-prepare.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Clock
import com.lorrevik.android.model.UserAgent

class HlsVideoPlayer(private val context: Context) : Playback {

    private var callback: Playback.Callback? = null

    /**
     * Set only in mapPlaybackState on STATE_READY, and cleared by prepareSource and stop, so
     * updatePlayback re-prepares on buffering at most once for each ready period.
     */
    private var playing = false
    private var playbackState = 0
    /**
     * Reported by isPlaying() and written only through setPlaying: true once loadUrl runs, false
     * after stop or destroy.
     */
    private var isPlaying = false
    private var player = createPlayer()
    private val dataSourceFactory = DefaultHttpDataSource.Factory().also { it.setUserAgent(UserAgent.getUserAgentString(context)) }
    /**
     * createMediaSource reads this, so it must be set before reloadPlayer or prepareSource builds
     * a source.
     */
    private var url = ""

    private val initialPosition = player.currentPosition
    private val duration = player.duration

    private val playerListener = object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                // Only source updates reach the callback; timeline changes for any other reason
                // are dropped here.
                if (reason != Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                    return
                }
                callback?.onTimelineChanged()
            }

            override fun onPlayerError(error: PlaybackException) {
                val msg = error.message.orEmpty()
                ErrorLogger.log("onPlayerError $msg")
                callback?.onError(msg, error.isBehindLiveWindow())
            }

            // The player calls onPlayerError for the same error, which reports it to callback, so
            // this only logs it. A null error means the error was cleared.
            override fun onPlayerErrorChanged(e: PlaybackException?) {
                if (e != null) {
                    val msg = e.message.orEmpty()
                    ErrorLogger.log("onPlayerErrorChanged $msg")
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // The mapped value is stored before the callback reads it below, while
                // updatePlayback gets the raw player state because its branches compare against
                // Player constants.
                setPlaybackState(mapPlaybackState(playbackState))
                updatePlayback(player.playWhenReady, playbackState)
                callback?.onPlaybackState(this@HlsVideoPlayer.playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    callback?.onCompletion()
                }
            }
        }

    override fun unmute() {
        player.volume = 1f
    }

    /**
     * After release this player cannot be reused; only loadUrl, through reloadPlayer, installs a
     * new one.
     */
    override fun stop() {
        setPlaying(false)
        player.playWhenReady = false
        player.release()
        playing = false
    }

    override fun duck() {
        player.volume = 0.2f
    }

    override fun playUrl(url: String) {
        stop()
        loadUrl(url)
    }

    override fun destroy() {
        setPlaying(false)
        player.playWhenReady = false
        player.release()
    }

    override fun loadUrl(url: String) {
        setPlaying(true)
        this.url = url
        reloadPlayer()
    }

    override fun getState() = playbackState

    override fun isPlaying() = isPlaying

    /**
     * Minimum and maximum buffer are both 50 s, and playback starts after 5 s are buffered, or
     * after 10 s following a rebuffer.
     */
    private fun createLoadControl() = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            50_000,
            50_000,
            BUFFER_SECOND,
            10_000
        )
        .build()

    /**
     * Each call builds a new source from url with the shared user-agent factory; chunkless
     * preparation lets HLS prepare from playlist data without loading a first chunk.
     */
    private fun createMediaSource(): HlsMediaSource {
        return HlsMediaSource.Factory(dataSourceFactory)
            .setLoadErrorHandlingPolicy(NetworkAwareLoadErrorPolicy(ConnectivityNetworkChecker.create(context)))
            .setAllowChunklessPreparation(true)
            .createMediaSource(MediaItem.Builder().setUri(Uri.parse(url)).build())
    }

    private fun createPlayer() = ExoPlayer.Builder(
        context, DefaultRenderersFactory(context), DefaultMediaSourceFactory(context), DefaultTrackSelector(context),
        createLoadControl(),
        DefaultBandwidthMeter.Builder(context).build(),
        DefaultAnalyticsCollector(Clock.DEFAULT)
    ).build()

    override fun getPlaybackState() = playbackState

    /**
     * Example: READY with playWhenReady false sets it true. BUFFERING after READY (playing true)
     * calls prepareSource(true), which clears playing, so a further BUFFERING does nothing until
     * READY again. IDLE re-prepares and keeps the position.
     */
    private fun updatePlayback(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (!playWhenReady) {
                    resumePlayback()
                }
            }
            Player.STATE_BUFFERING -> {
                if (!playing) {
                    return
                }
                prepareSource(true)
            }
            Player.STATE_IDLE -> prepareSource(false)
        }
    }

    companion object {
        private const val BUFFER_SECOND = 5 * 1000
    }

    /**
     * Walks the chain starting at this exception's cause, so a cause wrapping a
     * BehindLiveWindowException returns true, and a chain ending in null returns false.
     */
    private fun PlaybackException.isBehindLiveWindow(): Boolean {
        var cause: Throwable? = cause
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    private fun resumePlayback() {
        player.playWhenReady = true
    }

    override fun prepareSource(resetPosition: Boolean) {
        ErrorLogger.log("prepare resetPosition : $resetPosition")
        playing = false
        // When resetPosition is true, playback restarts at the default position; when it is false,
        // the current position is kept.
        player.setMediaSource(createMediaSource(), resetPosition)
        player.prepare()
    }

    override fun setCallback(callback: Playback.Callback) {
        this.callback = callback
    }

    override fun setPlaybackState(state: Int) {
        playbackState = state
    }

    override fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    /**
     * The old player is released before it is replaced, and the new one starts with playWhenReady
     * true so playback begins as soon as it is ready.
     */
    private fun reloadPlayer() {
        player.playWhenReady = false
        player.release()
        val newPlayer = createPlayer()
        newPlayer.playWhenReady = true
        newPlayer.removeListener(playerListener)
        newPlayer.addListener(playerListener)
        newPlayer.setMediaSource(createMediaSource())
        newPlayer.prepare()
        player = newPlayer
    }

    // Maps a player state to the state value reported through Playback.
    private fun mapPlaybackState(playbackState: Int): Int {
        // Example: STATE_READY with playWhenReady true gives 3 and sets playing, and with it false
        // gives 2. BUFFERING gives 6, and any other state gives 0.
        return when (playbackState) {
            Player.STATE_BUFFERING -> 6
            Player.STATE_IDLE, Player.STATE_ENDED -> 2
            Player.STATE_READY -> {
                this.playing = true
                if (player.playWhenReady) 3 else 2
            }
            else -> 0
        }
    }
}

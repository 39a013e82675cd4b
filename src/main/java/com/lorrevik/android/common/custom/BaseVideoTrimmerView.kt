/*
 * Plays a video with ExoPlayer, lets the user pick a start and end with a range seek bar, and
 * passes that range to a transcode request. Subclasses inflate the layout in initViews and supply
 * the child views, listener and output path, which the constructor reads before wiring listeners.
 * setVideoURI prepares the player, and the first READY state reads the duration and fits the range
 * to maxDurationInMs. Tapping the player starts playback and a 10 ms polling loop that stops at
 * endPosition. trimVideo pads a selection shorter than MIN_VIDEO_DURATION, caps the resolution and
 * starts the transcode.
 */
package com.lorrevik.android.common.custom

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.UiThread
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Clock
import com.lorrevik.android.model.UserAgent
import java.lang.ref.WeakReference
import unnamed.BackgroundExecutor
import unnamed.MediaFileUtils
import unnamed.OnRangeChangeListener
import unnamed.TrimmingListener
import unnamed.UiThreadExecutor
import unnamed.ValueChangeListener
import unnamed.VideoCodec
import unnamed.VideoTranscodeRequest

abstract class BaseVideoTrimmerView : FrameLayout {

    private var videoUri: Uri? = null
    /**
     * Stays 0 until setMaxDurationInMs is called, and resetRange compares the video duration
     * against it.
     */
    private var maxDurationInMs: Int = 0
    /**
     * Stays 0 until the player first becomes ready, so it also marks the video as not yet loaded
     * for the player listener and updatePosition.
     */
    private var durationInMs: Int = 0
    private var selectedDuration: Int = 0
    private var startPosition: Int = 0
    /**
     * A value above 0 before loading means setRange was called, and resetRange then keeps that
     * range.
     */
    private var endPosition: Int = 0
    /**
     * Built on first access, which happens in the constructor when it is attached to playerView.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context),
            DefaultMediaSourceFactory(context),
            DefaultTrackSelector(context),
            DefaultLoadControl(),
            DefaultBandwidthMeter.Builder(context).build(),
            DefaultAnalyticsCollector(Clock.DEFAULT))
            .build()
    }
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                // ready
                3 -> if (durationInMs == 0) {
                    // Runs only on the first READY, because onPlayerReady sets durationInMs to a
                    // non-zero value.
                    onPlayerReady()
                }
                // ended
                4 -> seekToStart()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            trimmingListener.onErrorWhileViewingVideo(error)
        }
    }

    protected val rangeSeekBar: RangeSeekBarView
    private val playerView: PlayerView
    private val playView: View
    protected val timeLine: TimeLineView
    private var listeners: ArrayList<ValueChangeListener> = ArrayList()
    private val trimmingListener: TrimmingListener
    private val dstFilePath: String
    /**
     * Starts true so the first play seeks to startPosition.
     */
    private var isAtEnd = true
    private val positionHandler = PositionHandler(this)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    /**
     * initViews must run before the getters so they can return the inflated children, and every
     * val must be assigned before setupListeners and applyThumbMargins use it.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()

        rangeSeekBar = getRangeSeekBarView()
        playerView = getPlayerView()
        playerView.player = player
        playView = getPlayView()
        timeLine = getTimeLineView()
        trimmingListener = getTrimmingListener()
        dstFilePath = getDstFilePath()

        setupListeners()
        applyThumbMargins()
    }

    abstract fun initViews()

    abstract fun getDstFilePath(): String

    abstract fun getRangeSeekBarView(): RangeSeekBarView

    abstract fun getPlayerView(): PlayerView

    abstract fun getTimeLineView(): TimeLineView

    abstract fun getTrimmingListener(): TrimmingListener

    abstract fun getPlayView(): View

    abstract fun onRangeChanged(startPosition: Int, endPosition: Int)

    abstract fun onSeekChanged(seekTo: Int)

    fun pausePlayback() {
        player.playWhenReady = false
        playView.visibility = View.VISIBLE
    }

    /**
     * The lazy player is not rebuilt after release, so this view cannot play again afterwards.
     */
    fun releasePlayer() {
        player.apply {
            release()
            removeListener(playerListener)
        }
        timeLine.recycleThumbnails()
    }

    /**
     * Called once the duration is known, since it divides by durationInMs. For a 30000 ms video
     * with a 15000 ms maximum, the range becomes 0..15000 with the thumbs at 0% and 50%. If
     * setRange(2000, 8000) was called earlier, that range replaces it, with the thumbs at about
     * 6.67% and 26.67%.
     */
    fun resetRange() {
        val startPos = startPosition
        val endPos = endPosition
        val wasSet = endPosition > 0
        if (durationInMs >= maxDurationInMs) {
            startPosition = 0
            endPosition = maxDurationInMs
            rangeSeekBar.setThumbValue(0, startPosition * 100F / durationInMs)
            rangeSeekBar.setThumbValue(1, endPosition * 100F / durationInMs)
        } else {
            startPosition = 0
            endPosition = durationInMs
        }
        selectedDuration = endPosition - startPosition
        rangeSeekBar.updateThumbDistance()

        // Restore a range that was set before the video was loaded
        if (wasSet) {
            startPosition = startPos
            endPosition = endPos
            selectedDuration = endPos - startPos
            rangeSeekBar.setThumbValue(0, (startPos.toFloat() * 100 / durationInMs))
            rangeSeekBar.setThumbValue(1, (endPos.toFloat() * 100 / durationInMs))
        }

        player.seekTo(startPosition.toLong())
        rangeSeekBar.enableRangeDrawing()
    }

    /**
     * Only stores the values, and the thumbs follow when resetRange runs after loading.
     */
    fun setRange(startMs: Int, endMs: Int) {
        startPosition = startMs
        endPosition = endMs
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        // This is the only listener added here, so it sits at index 0 and receives every polled
        // position.
        listeners.add(object : ValueChangeListener {
            override fun onValueChanged(position: Int, duration: Int, percentage: Float) {
                onSeekPosition(position)
            }
        })

        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                togglePlayback()
                return true
            }
        })
        player.addListener(playerListener)
        // Consumes every touch, so the only action on the player surface is a confirmed single tap
        // toggling playback.
        playerView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            true
        }
        // Dragging a thumb moves the range, and releasing it pauses playback.
        rangeSeekBar.addListener(object : OnRangeChangeListener {
            override fun onSeek(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {
                updateRange(thumbIndex, value)
            }

            override fun onSeekStop(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {
                stopPlayback()
            }

            override fun onCreate(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {
            }

            override fun onSeekStart(rangeSeekBarView: RangeSeekBarView, thumbIndex: Int, value: Float) {
            }
        })
    }

    /**
     * Insets the timeline left and right by one thumb width and keeps its top and bottom margins.
     */
    fun applyThumbMargins() {
        val thumbWidth = rangeSeekBar.thumbWidth
        val params = timeLine.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(thumbWidth, params.topMargin, thumbWidth, params.bottomMargin)
        timeLine.layoutParams = params
    }

    /**
     * Runs on every poll during playback. Reaching endPosition stops polling, pauses, and sets
     * isAtEnd so the next play restarts from startPosition.
     */
    private fun onSeekPosition(position: Int) {
        if (position >= endPosition) {
            positionHandler.removeMessages(SHOW_PROGRESS)
            pausePlayback()
            isAtEnd = true
        } else {
            onSeekChanged(position)
        }
    }

    /**
     * Asks both executors to cancel their queued work when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BackgroundExecutor.instance.cancelAll("", true)
        UiThreadExecutor.cancel("")
    }

    @UiThread
    fun trimVideo() {
        pausePlayback()

        // If the metadata has no duration, the let block is skipped and nothing is trimmed.
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, videoUri)
        val metaDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        metaDuration?.let {
            val videoDuration = it.toLong()
            // Extend a too short selection up to the minimum duration
            if (selectedDuration < MIN_VIDEO_DURATION) {
                // Example: a selection of 5000..5400 in a 10000 ms video needs 600 ms more.
                // Because 4600 > 600, the end becomes 6000. In a 5500 ms video only 100 ms follow
                // the selection, so the start moves back to 4400 instead. If neither side has
                // room, the selection stays short.
                if (videoDuration - endPosition > MIN_VIDEO_DURATION - selectedDuration) {
                    endPosition += MIN_VIDEO_DURATION - selectedDuration
                } else if (startPosition > MIN_VIDEO_DURATION - selectedDuration) {
                    startPosition -= MIN_VIDEO_DURATION - selectedDuration
                }
            }

            val uri = videoUri ?: return
            // This return comes before onTrimStarted, so the listener is not told anything.
            if (dstFilePath.isEmpty()) {
                return
            }
            trimmingListener.onTrimStarted()
            var transcoder = VideoTranscodeRequest(uri, dstFilePath, context)
            val videoSize: Pair<Int, Int>
            // A NumberFormatException while reading the size is reported as a failed trim.
            try {
                videoSize = MediaFileUtils.getVideoSize(context, uri)
            } catch (e: NumberFormatException) {
                trimmingListener.onTrimFailed(e)
                return
            }

            val width = videoSize.first
            val height = videoSize.second
            val ratio = width.toFloat() / height
            val newRatio = 16F / 9

            // Limit the output to 1920x1080 keeping the aspect ratio
            if (ratio > newRatio) {
                if (width > 1920) {
                    val newWidth = 1920
                    val newHeight = newWidth * height / width
                    transcoder.setOutputSize(newWidth, makeEven(newHeight))
                }
            } else {
                if (height > 1080) {
                    val newHeight = 1080
                    val newWidth = newHeight * width / height
                    transcoder.setOutputSize(makeEven(newWidth), newHeight)
                }
            }

            // The bitrate is 2 * 1024 * 1024 = 2097152 bits per second.
            transcoder = transcoder.setFlag(true).setVideoCodec(VideoCodec.AVC)
                .setTrimRange(startPosition, endPosition).setBitrate(2 * 1024 * 1024)
                .setListener(trimmingListener)
            transcoder.start()
        }
    }

    /**
     * For non-negative values, an odd number drops by one (607 becomes 606) and an even number is
     * returned unchanged.
     */
    fun makeEven(value: Int): Int {
        return if (value % 2 != 1) {
            value
        } else {
            value - 1
        }
    }

    /**
     * Returns until the duration is known, which avoids dividing by zero. For example, position
     * 4500 in a 30000 ms video reports 15%.
     */
    private fun updatePosition(allListeners: Boolean) {
        if (durationInMs == 0) {
            return
        }
        val position = player.currentPosition.toInt()
        if (allListeners) {
            for (listener in listeners) {
                listener.onValueChanged(position, durationInMs, position * 100F / durationInMs)
            }
        } else {
            val listener = listeners[1]
            listener.onValueChanged(position, durationInMs, position * 100F / durationInMs)
        }
    }

    fun setMaxDurationInMs(maxDurationInMs: Int) {
        this.maxDurationInMs = maxDurationInMs
    }

    /**
     * DefaultDataSource reads local and content URIs itself and hands http(s) URIs to the HTTP
     * factory, which sends the app's user agent. prepare starts loading, and the later READY state
     * triggers onPlayerReady. The timeline is given the same URI.
     */
    fun setVideoURI(videoURI: Uri) {
        videoUri = videoURI
        val userAgent = UserAgent.getUserAgentString(context)
        val bandwithMeter = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        val dataSourceFactory = DefaultDataSource.Factory(this.context, bandwithMeter)

        val factory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val mediaItem = MediaItem.Builder().setUri(videoUri).build()
        val videoSource = factory.createMediaSource(mediaItem)
        player.setMediaSource(videoSource)
        player.prepare()
        timeLine.setVideo(videoURI)
    }

    /**
     * Pausing also stops the polling loop. Playing hides the play overlay and restarts from
     * startPosition after the range end was reached. The first message starts the loop, and
     * PositionHandler keeps it going while playWhenReady is true.
     */
    private fun togglePlayback() {
        if (player.isPlaying) {
            positionHandler.removeMessages(SHOW_PROGRESS)
            pausePlayback()
        } else {
            playView.visibility = View.GONE

            if (isAtEnd) {
                isAtEnd = false
                player.seekTo(startPosition.toLong())
            }

            positionHandler.sendEmptyMessage(SHOW_PROGRESS)
            player.playWhenReady = true
        }
    }

    /**
     * value is a percentage from 0 to 100. For example, in a 30000 ms video the left thumb at 25
     * gives 7500. With the end at 25000 and a 15000 ms maximum, 17500 exceeds the maximum, so the
     * start becomes 10000. Only the left thumb seeks the player, so the preview shows the new
     * start frame.
     */
    private fun updateRange(thumbIndex: Int, value: Float) {
        when (thumbIndex) {
            RangeSeekBarView.Side.LEFT.index -> {
                startPosition = (durationInMs * value / 100L).toInt()
                if (endPosition - startPosition >= maxDurationInMs) {
                    startPosition = endPosition - maxDurationInMs
                }
                player.seekTo(startPosition.toLong())
            }

            RangeSeekBarView.Side.RIGHT.index -> {
                endPosition = (durationInMs * value / 100L).toInt()
                if (endPosition - startPosition >= maxDurationInMs) {
                    endPosition = startPosition + maxDurationInMs
                }
            }
        }
        // The subclass is notified before selectedDuration is updated.
        onRangeChanged(startPosition, endPosition)
        selectedDuration = endPosition - startPosition
    }

    private fun stopPlayback() {
        positionHandler.removeMessages(SHOW_PROGRESS)
        pausePlayback()
    }

    /**
     * On ENDED this returns to the range start but leaves playWhenReady unchanged.
     */
    private fun seekToStart() {
        player.seekTo(startPosition.toLong())
    }

    /**
     * The duration must be stored before resetRange, which divides by it.
     */
    @UiThread
    private fun onPlayerReady() {
        playView.visibility = View.VISIBLE
        durationInMs = player.duration.toInt()
        resetRange()
        onRangeChanged(startPosition, endPosition)
        onSeekChanged(0)
    }

    /**
     * The weak reference keeps pending messages from holding the view in memory, and handleMessage
     * stops once the view has been collected.
     */
    private class PositionHandler constructor(view: BaseVideoTrimmerView) : Handler() {

        private val viewRef: WeakReference<BaseVideoTrimmerView?> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            val view = viewRef.get() ?: return
            view.updatePosition(true)

            // Reschedules itself every 10 ms while playback is requested and stops after a pause.
            if (view.player.playWhenReady) {
                sendEmptyMessageDelayed(SHOW_PROGRESS, 10)
            }
        }
    }

    companion object {
        private const val SHOW_PROGRESS = 2
        private const val MIN_VIDEO_DURATION = 1000
    }
}

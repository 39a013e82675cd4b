/*
 * Plays a local movie file in ExoPlayer next to a media session item reached through a
 * MediaSessionDelegate, and drives both from one play button and one seek bar. The movie's length
 * is read once from its file. The session item's length is learned from the buffered position of
 * its playback state. Comparing the two (isLongerMovie) decides which source the seek bar follows
 * and whose state callbacks update the controls. Session changes must be fed in through
 * updatePlaybackState, and ExoPlayer changes arrive through exoPlayerListener. Both switch the
 * button icon, fade the controller and start or stop a 10 ms repeating task that posts
 * updateProgress to the view's handler.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.FileDataSource
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ViewMoviePreviewPlayerContorollerBinding
import com.lorrevik.android.model.PlaybackErrorState
import com.google.android.exoplayer2.audio.AudioAttributes
import unnamed.DateTimeUtils
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import unnamed.MediaFileUtils
import unnamed.MediaSessionDelegate
import unnamed.NetworkAwareLoadErrorPolicy
import unnamed.ConnectivityNetworkChecker
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import unnamed.ViewAnimUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.min

class MoviePreviewPlayerControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewMoviePreviewPlayerContorollerBinding

    private val executorService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private var seekBarScheduleFuture: ScheduledFuture<*>? = null
    /**
     * MoviePathLoader is a () -> String, so it serves directly as the lazy initializer; the path
     * is resolved on first access, which happens in initPlayer.
     */
    private val moviePath: String by lazy(MoviePathLoader(context))
    /**
     * Read once from the file at moviePath and never refreshed, so a file replaced later keeps the
     * first duration.
     */
    private val movieDuration: Long by lazy {
        MediaFileUtils.getVideoDuration(moviePath)
    }
    /**
     * PlayerFactory builds the player on first access, which happens in initPlayer during init.
     */
    private val player: ExoPlayer by lazy(PlayerFactory(context))
    private var moviePreviewPlayerDelegate: MediaSessionDelegate? = null
    /**
     * Set only by updatePlaybackState; updateProgress returns early until it is non-null.
     */
    private var lastPlaybackState: PlaybackStateCompat? = null

    // duration of the media session's item
    private var mediaDuration: Long = 0

    /**
     * The larger of mediaDuration and movieDuration; it sets the total-time label and the seek bar
     * maximum. For example, media 45000 and movie 60000 give 60000.
     */
    private var longerDuration: Long = 0

    /**
     * True while the user drags the seek bar, so the timer's updateProgress does not overwrite the
     * thumb or the label mid-drag.
     */
    private var isSeekBarTracking: Boolean = false

    /**
     * mediaDuration stays 0 until a positive buffered position is seen, so this starts out true.
     * With movie 60000 and media 45000 it is true, and the seek bar follows
     * player.currentPosition.
     */
    private val isLongerMovie: Boolean
        get() = movieDuration >= mediaDuration

    fun setMoviePreviewPlayerDelegate(moviePreviewPlayerDelegate: MediaSessionDelegate) {
        this.moviePreviewPlayerDelegate = moviePreviewPlayerDelegate
    }

    /**
     * Returns false when there is no delegate, controller or playback state, not only when the
     * session is paused.
     */
    private fun isPlayingMedia(): Boolean {
        val mediaController = moviePreviewPlayerDelegate?.mediaController ?: return false
        val playbackState = mediaController.playbackState ?: return false
        return playbackState.state == PlaybackStateCompat.STATE_PLAYING
    }

    /**
     * The source reads the movie path through FileDataSource, and load errors are handled by the
     * network-aware policy. The player is prepared but not started. The false argument keeps
     * ExoPlayer from handling audio focus itself.
     */
    private fun initPlayer() {
        val videoSource = ProgressiveMediaSource.Factory(
            FileDataSource.Factory(),
            DefaultExtractorsFactory()
        ).setLoadErrorHandlingPolicy(NetworkAwareLoadErrorPolicy(ConnectivityNetworkChecker.create(context)))
            .createMediaSource(MediaItem.Builder().setUri(Uri.parse(moviePath)).build())

        player.addListener(exoPlayerListener)
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(3)
                .setUsage(1)
                .build(),
            false
        )
        player.setMediaSource(videoSource)
        player.prepare()
    }

    /**
     * Tapping the player area fades the controls in, and tapping the controls fades them out
     * again.
     */
    private fun initView() {
        binding.playerView.player = player
        binding.playerClickView.setOnClickListener { ViewAnimUtils.fadeIn(binding.controllerLayout, 300) }
        binding.controllerLayout.setOnClickListener { ViewAnimUtils.fadeOut(it, 300) }

        binding.playButton.setOnClickListener { onClickPlay() }

        binding.mediaSeekBar.setOnSeekBarChangeListener(seekBarChangeListener)
    }

    /**
     * Toggles both sources but guards each one by the other's length. When the movie is longer,
     * the session is toggled only while the player position is within the session item's duration.
     * For example, with movie 60000, media 45000 and the player at 50000, only the player toggles.
     * Otherwise the session always toggles, and the player toggles only while the session position
     * is within the movie's duration.
     */
    private fun onClickPlay() {
        val mediaController = moviePreviewPlayerDelegate?.mediaController ?: return
        val playbackState = mediaController.playbackState ?: return
        if (isLongerMovie) {
            if (player.currentPosition <= mediaDuration) {
                switchMediaPlayPause(playbackState, mediaController.transportControls)
            }
            player.setPlayWhenReady(!player.isPlaying)
        } else {
            switchMediaPlayPause(playbackState, mediaController.transportControls)
            val position = DateTimeUtils.getPlaybackPosition(playbackState)
            if (position <= movieDuration) {
                player.setPlayWhenReady(!player.isPlaying)
            }
        }
        controlProgress()
    }

    /**
     * Stopped, paused and error states resume; playing pauses; any other state, such as buffering,
     * sends nothing.
     */
    private fun switchMediaPlayPause(playbackState: PlaybackStateCompat, transportControls: MediaControllerCompat.TransportControls) {
        when (playbackState.state) {
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_PAUSED,
            PlaybackStateCompat.STATE_ERROR -> {
                transportControls.play()
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                transportControls.pause()
            }
            else -> return
        }
    }

    /**
     * Only user drags update the label, and the seek itself is deferred to onStopTrackingTouch.
     * For example, progress 65400 formats 65 seconds as "01:05", and setting the text is skipped
     * when it is already equal.
     */
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            if (progress in 1..90000) {
                val playTime = DateUtils.formatElapsedTime(progress / 1000L)
                if (binding.playingTimeLabel.text.toString() == playTime) {
                    return
                }
                binding.playingTimeLabel.text = playTime
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            isSeekBarTracking = true
            // Stops the timer so its ticks do not fight the drag.
            stopControllerProgress()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            isSeekBarTracking = false
            onClickSeekTo(seekBar.progress)
        }
    }

    /**
     * Clamps the target separately for each source. For example, progress 50000 with media 45000
     * and movie 60000 seeks the session to 45000 and the player to 50000. It returns before
     * seeking either source when there is no delegate or controller.
     */
    private fun onClickSeekTo(progress: Int) {
        val mediaDelegate = moviePreviewPlayerDelegate ?: return
        val mediaController = mediaDelegate.mediaController ?: return
        val millisecond = progress.toLong()
        val topMedia = min(millisecond, mediaDuration)
        mediaController.transportControls.seekTo(topMedia)

        val topMovie = min(millisecond, movieDuration)
        player.seekTo(topMovie)

        // If only one side is playing, the other is started, but only when its clamped target is
        // before its own end, so a source seeked to its end stays paused.
        if (!isPlayingMedia() && player.isPlaying && topMedia < mediaDuration) {
            mediaController.transportControls.play()
        }
        if (!player.isPlaying && isPlayingMedia() && topMovie < movieDuration) {
            player.setPlayWhenReady(true)
        }
        controlProgress()
    }

    /**
     * Keeps the timer running while either source plays.
     */
    private fun controlProgress() {
        if (player.isPlaying || isPlayingMedia()) {
            startControllerProgress()
        } else {
            stopControllerProgress()
        }
    }

    /**
     * The label shows the full duration, but the seek bar maximum is capped at 90000. For example,
     * 120000 shows "02:00" with a max of 90000. A duration of 0 or less shows "--:--" and sets the
     * max to that value unchanged.
     */
    private fun updateTotalDuration(duration: Int) {
        val limitedDuration =
            if (duration < 90000) duration else 90000
        val totalDuration = if (duration > 0) {
            DateUtils.formatElapsedTime(duration / 1000L)
        } else {
            "--:--"
        }

        if (binding.playerDurationLabel.text.toString() != totalDuration) {
            binding.playerDurationLabel.text = totalDuration
        }
        binding.mediaSeekBar.max = limitedDuration
    }

    private fun startControllerProgress() {
        // Cancelling first keeps at most one schedule alive. The shutdown check matters because
        // scheduling on a shut-down executor throws RejectedExecutionException after
        // releasePlayer.
        stopControllerProgress()
        if (executorService.isShutdown) return
        seekBarScheduleFuture = executorService.scheduleAtFixedRate({
            // The tick runs on the executor thread, so the view work is posted to the handler; the
            // first tick comes after 100 ms, then one every 10 ms.
            handler.post { updateProgress() }
        }, 100, 10, TimeUnit.MILLISECONDS)
    }

    private fun stopControllerProgress() {
        // Passing false lets a tick that is already running finish; the cancelled future stays
        // stored until it is replaced.
        seekBarScheduleFuture?.cancel(false)
    }

    // Syncs the seek bar and time labels with the current position.
    fun updateProgress() {
        if (isSeekBarTracking) return
        val playbackState = lastPlaybackState ?: return

        // The session's buffered position is taken as the item's duration whenever it is positive,
        // which can also flip isLongerMovie.
        val mediaMillisecond = playbackState.bufferedPosition
        if (mediaMillisecond > 0) {
            mediaDuration = mediaMillisecond
            longerDuration = if (mediaDuration < movieDuration) movieDuration else mediaDuration
        }

        updateTotalDuration(longerDuration.toInt())

        if (binding.playingTimeLabel.visibility != View.VISIBLE) {
            binding.playingTimeLabel.visibility = View.VISIBLE
        }

        // The movie-led mode reads the ExoPlayer position; otherwise the position comes from the
        // last session state through DateTimeUtils.
        val position = if (isLongerMovie) {
            player.currentPosition
        } else {
            DateTimeUtils.getPlaybackPosition(playbackState)
        }.toInt()
        // Positions outside 1..90000, including 0, reset the bar and label to zero and also seek
        // the player back to 0.
        if (position in 1..90000) {
            binding.mediaSeekBar.progress = position
            val playTime = DateUtils.formatElapsedTime(position / 1000L)
            binding.playingTimeLabel.text = playTime
        } else {
            binding.mediaSeekBar.progress = 0
            binding.playingTimeLabel.text = "00:00"
            player.seekTo(0)
        }
    }

    // what to do on android playback state change
    fun updatePlaybackState() {
        // Stores the state for updateProgress before reacting. Buffering, playing and paused act
        // only in media-led mode (isLongerMovie false), because ExoPlayer callbacks drive the
        // controls otherwise. None, stopped and error act in either mode.
        val mediaController = moviePreviewPlayerDelegate?.mediaController ?: return
        val playbackState = mediaController.playbackState ?: return
        lastPlaybackState = playbackState

        when (playbackState.state) {
            PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_STOPPED -> {
                changeButtonToPlay()
                stopControllerProgress()
                binding.mediaSeekBar.progress = 0
                binding.playingTimeLabel.text = "00:00"

                // Only STOPPED fades the controls back in; NONE just resets them.
                if (playbackState.state == PlaybackStateCompat.STATE_STOPPED) {
                    binding.controllerLayout.post {
                        ViewAnimUtils.fadeIn(binding.controllerLayout, 300)
                    }
                }
            }
            PlaybackStateCompat.STATE_BUFFERING -> {
                if (!isLongerMovie) {
                    stopControllerProgress()
                }
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                if (!isLongerMovie) {
                    startControllerProgress()
                    binding.controllerLayout.post {
                        ViewAnimUtils.fadeOutWithCallback(binding.controllerLayout, 300) {
                            changeButtonToPause()
                        }
                    }
                }
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                if (!isLongerMovie) {
                    changeButtonToPlay()
                    stopControllerProgress()
                    updateProgress()
                    binding.controllerLayout.post {
                        ViewAnimUtils.fadeIn(binding.controllerLayout, 300)
                    }
                }
            }
            PlaybackStateCompat.STATE_ERROR -> {
                // A recoverable error named in the state's message leaves the play icon, and any
                // other error shows the greyed icon.
                if (PlaybackErrorState.isRecoverError(
                        PlaybackErrorState.forName(playbackState.errorMessage))) {
                    changeButtonToPlay()
                } else {
                    changeButtonToGrey()
                }
                stopControllerProgress()
            }
        }

    }

    // what to do on ExoPlayer state change
    private val exoPlayerListener = object : Player.Listener {
        private var previousPlaybackState = 0
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    if (!isLongerMovie) {
                        stopControllerProgress()
                    }
                }
                Player.STATE_READY -> {
                    // READY is ignored in media-led mode so the two listeners do not both drive
                    // the controls.
                    if (!isLongerMovie) return
                    if (player.playWhenReady) {
                        startControllerProgress()
                        binding.controllerLayout.post {
                            showPauseButtonWithAnimation(this@MoviePreviewPlayerControllerView)
                        }
                    } else {
                        changeButtonToPlay()
                        stopControllerProgress()
                        updateProgress()
                        binding.controllerLayout.post {
                            showControllerLayout(this@MoviePreviewPlayerControllerView)
                        }
                    }
                }
                Player.STATE_ENDED -> {
                    if (isLongerMovie) {
                        // In movie-led mode, reaching the end rewinds both the session and the
                        // player through onClickSeekTo(0).
                        onClickSeekTo(0)
                    }
                    // Playback is paused only when ENDED follows a different state, using the
                    // state recorded at the end of the previous callback.
                    if (previousPlaybackState != playbackState) {
                        player.setPlayWhenReady(false)
                    }
                }
                else -> {
                }
            }// ignore
            previousPlaybackState = playbackState
        }

        // The icon switches to pause inside the fade-out callback, so the change happens with the
        // fade rather than before it.
        private fun showPauseButtonWithAnimation(moviePreviewPlayerControllerView: MoviePreviewPlayerControllerView) {
            ViewAnimUtils.fadeOutWithCallback(binding.controllerLayout, 300) {
                pauseButtonAfterAnimation(moviePreviewPlayerControllerView)
            }
        }

        private fun pauseButtonAfterAnimation(moviePreviewPlayerControllerView: MoviePreviewPlayerControllerView) {
            moviePreviewPlayerControllerView.changeButtonToPause()
        }

        private fun showControllerLayout(moviePreviewPlayerControllerView: MoviePreviewPlayerControllerView) {
            ViewAnimUtils.fadeIn(binding.controllerLayout, 300)
        }
    }

    /**
     * Runs after the property initializers declared above it, so seekBarChangeListener and
     * exoPlayerListener already exist when initPlayer and initView register them. In the layout
     * editor nothing is inflated and no player is created, so binding stays uninitialized.
     */
    init {
        if (!isInEditMode) {
            binding = ViewMoviePreviewPlayerContorollerBinding.inflate(LayoutInflater.from(context), this)
            initPlayer()
            initView()
        }
    }

    private fun changeButtonToPause() {
        binding.playButton.setImageResource(R.drawable.ic_player_stop_000000_38dp)
    }

    private fun changeButtonToPlay() {
        binding.playButton.setImageResource(R.drawable.ic_player_play_on_000000_38dp)
    }

    private fun changeButtonToGrey() {
        binding.playButton.setImageResource(R.drawable.ic_player_play_off_24_000000_38dp)
    }

    /**
     * Rewinds both sources first. If the controller or its state is missing, it returns after that
     * seek, leaving the timer and the player's playWhenReady unchanged.
     */
    fun stopPlayer() {
        onClickSeekTo(0)
        val mediaController = moviePreviewPlayerDelegate?.mediaController ?: return
        val playbackState = mediaController.playbackState ?: return

        if (playbackState.state != PlaybackStateCompat.STATE_STOPPED) {
            mediaController.transportControls.stop()
        }
        stopControllerProgress()
        player.setPlayWhenReady(false)
    }

    /**
     * In movie-led mode the icon follows player.isPlaying; otherwise any session state other than
     * paused or stopped, including buffering and error, shows the pause icon.
     */
    fun updateController() {
        if (isLongerMovie) {
            if (player.isPlaying) {
                changeButtonToPause()
            } else {
                changeButtonToPlay()
            }
            return
        }

        val mediaController = moviePreviewPlayerDelegate?.mediaController ?: return
        val playbackState = mediaController.playbackState ?: return
        when (playbackState.state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                changeButtonToPause()
            }
            PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> {
                changeButtonToPlay()
            }
            else -> {
                changeButtonToPause()
            }
        }
    }

    /**
     * After this the executor is shut down, so startControllerProgress returns at once, and the
     * released player must not be prepared or played again.
     */
    fun releasePlayer() {
        player.release()
        player.removeListener(exoPlayerListener)
        stopControllerProgress()
        executorService.shutdown()
    }
}

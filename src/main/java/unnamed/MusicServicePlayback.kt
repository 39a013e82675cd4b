package unnamed

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.lorrevik.android.model.GlobalQueueId

/**
 * A player of the media session's queue items (ExoPlayback, PlaybackMediaPlayer, CastPlayback),
 * driven by MusicService and reporting through [Callback].
 */
interface MusicServicePlayback {

    val name: String

    val isConnected: Boolean

    var mediaDescription: MediaDescriptionCompat?

    /** Position in the current item, in ms. */
    val currentPosition: Long

    val duration: Long

    /** A PlaybackStateCompat state. */
    val state: Int

    val isPlaying: Boolean

    fun setCallback(callback: Callback)

    fun start()

    fun stop(notifyListeners: Boolean)

    /**
     * [playSound]: for a movie item, play its sound URL instead of the movie.
     */
    fun play(item: MediaSessionCompat.QueueItem, playSound: Boolean)

    fun pause()

    fun seekTo(position: Long)

    fun updateLastKnownStreamPosition()

    interface Callback {
        fun onCompletion()

        fun onPlaybackStatusChanged(state: Int)

        fun onError(error: String?)

        /** A remote player moved on to another queue item by itself. */
        fun onGlobalQueueIdChanged(globalQueueId: GlobalQueueId)
    }
}

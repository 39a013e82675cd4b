/*
 * Drives playback on a Google Cast receiver through the current session's RemoteMediaClient and
 * reports progress to a MusicServicePlayback.Callback. Each load goes through loadMedia, which
 * attaches the media id and global queue id as custom data, so updateMetadata can later read them
 * back from the receiver and report a queue change. Receiver status events reach updatePlayerState
 * only between start and stop, and it maps them onto PlaybackStateCompat states. The position
 * field holds the last known offset, so a reload after pause or seek resumes there, and
 * currentPosition falls back to it while the session is disconnected.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.lorrevik.android.model.GlobalQueueId
import org.json.JSONException
import org.json.JSONObject

/**
 * Construction throws IllegalStateException unless the shared CastContext already has a current
 * session with a remote media client.
 */
class CastPlayback(context: Context) : MusicServicePlayback {

    private val session: CastSession
    private val remoteMediaClient: RemoteMediaClient
    private var callback: MusicServicePlayback.Callback? = null

    /**
     * Last known stream offset in milliseconds, used as the start point of every load and reset to
     * 0 when a different media id is loaded.
     */
    private var position: Long = 0
    /**
     * Id of the item loaded or last seen on the receiver; comparing against it decides whether a
     * load or a metadata update means a new item.
     */
    private var currentMediaId: String? = null
    private var currentDescription: MediaDescriptionCompat? = null

    /**
     * Registered in start and unregistered in stop, so receiver updates reach this object only in
     * between.
     */
    private val remoteCallback: RemoteMediaClient.Callback = object : RemoteMediaClient.Callback() {
        override fun onMetadataUpdated() {
            updateMetadata()
        }

        override fun onStatusUpdated() {
            updatePlayerState()
        }
    }

    override val name: String
        get() = "CastPlayback"

    override var mediaDescription: MediaDescriptionCompat?
        get() = currentDescription
        set(description) {
            // A null description is ignored and leaves the current item in place; unlike
            // loadMedia, this setter does not reset position.
            description?.let {
                this.currentDescription = it
                this.currentMediaId = it.mediaId
            }
        }

    override val currentPosition: Long
        get() = if (!isConnected) position else remoteMediaClient.approximateStreamPosition

    override val duration: Long
        get() = remoteMediaClient.streamDuration

    /**
     * Changed only by play, stop and updatePlayerState.
     */
    override var state: Int = PlaybackStateCompat.STATE_NONE
        private set

    override val isConnected: Boolean
        get() = session.isConnected

    override val isPlaying: Boolean
        get() = isConnected && remoteMediaClient.isPlaying

    init {
        val castContext = CastContext.getSharedInstance(context)
        session = castContext?.sessionManager?.currentCastSession
                ?: throw IllegalStateException("CastContext must be not null.")
        remoteMediaClient = session.remoteMediaClient
                ?: throw IllegalStateException("CastContext must be not null.")
    }

    override fun setCallback(callback: MusicServicePlayback.Callback) {
        this.callback = callback
    }

    /**
     * Reports STATE_BUFFERING as soon as the load is requested; the playing state arrives later
     * through updatePlayerState.
     */
    override fun play(item: MediaSessionCompat.QueueItem, playSound: Boolean) {
        try {
            loadMedia(item.description, true)
            this.state = PlaybackStateCompat.STATE_BUFFERING
            callback?.onPlaybackStatusChanged(state)
        } catch (e: JSONException) {
            callback?.onError(e.message)
        }
    }

    /**
     * Returns at once on a null description. A new media id restarts from 0, while the same id
     * resumes from position; for example, after pause stored 42000, the reload starts at 42000.
     */
    @Throws(JSONException::class)
    fun loadMedia(description: MediaDescriptionCompat?, autoplay: Boolean) {
        val description = description ?: return
        if (!TextUtils.equals(description.mediaId, currentMediaId)) {
            this.currentDescription = description
            this.currentMediaId = description.mediaId
            this.position = 0
        }

        // updateMetadata reads these two keys back from the remote mediaInfo, so their names must
        // match there.
        val customData = JSONObject()
        customData.put("mediaId", description.mediaId)
        // The queue id is stored as its long value and rebuilt with GlobalQueueId when it is read
        // back.
        val globalQueueId = FeedMediaUtils.getGlobalQueueId(description.extras)
        customData.put("globalQueueIdByLong", globalQueueId.globalQueueId)

        val mediaInfo = buildMediaInfo(description, customData)
        val options = MediaLoadOptions.Builder()
                .setAutoplay(autoplay)
                .setPlayPosition(position)
                .setCustomData(customData)
                .build()
        remoteMediaClient.load(mediaInfo, options)
    }

    /**
     * Acts only when the receiver's item carries both keys and its mediaId differs from
     * currentMediaId, so repeated status updates for the same item notify the callback once. JSON
     * errors are logged, not passed to the callback.
     */
    fun updateMetadata() {
        try {
            val mediaInfo: MediaInfo = remoteMediaClient.mediaInfo ?: return
            val customData = mediaInfo.customData ?: return
            if (!customData.has("mediaId") || !customData.has("globalQueueIdByLong"))
                return

            val mediaId = customData.getString("mediaId")
            if (!TextUtils.equals(currentMediaId, mediaId)) {
                this.currentMediaId = mediaId
                val globalQueueIdByLong = customData.getLong("globalQueueIdByLong")
                callback?.onGlobalQueueIdChanged(GlobalQueueId(globalQueueIdByLong))

                // Make sure we are updating the stream position
                updateLastKnownStreamPosition()
            }
        } catch (e: JSONException) {
            AppLogger.log("CastPlayback", "Exception processing update metadata", e)
        }
    }

    /**
     * Without a media session on the receiver there is nothing to pause, so the current item is
     * loaded again with autoplay off at the stored position.
     */
    override fun pause() {
        try {
            if (remoteMediaClient.hasMediaSession()) {
                remoteMediaClient.pause()
                // Saves the offset so a later reload resumes from here.
                position = remoteMediaClient.approximateStreamPosition
            } else
                loadMedia(currentDescription, false)
        } catch (e: JSONException) {
            callback?.onError(e.message)
        }
    }

    /**
     * With no item yet, only the offset is stored for the next load. Otherwise the seek goes to
     * the receiver, or, with no media session there, the item is reloaded paused at the new
     * offset.
     */
    override fun seekTo(position: Long) {
        if (currentMediaId == null) {
            this.position = position
        } else {
            try {
                this.position = position
                if (remoteMediaClient.hasMediaSession())
                    remoteMediaClient.seek(position)
                else
                    loadMedia(currentDescription, false)
            } catch (e: JSONException) {
                callback?.onError(e.message)
            }
        }
    }

    override fun start() {
        remoteMediaClient.registerCallback(remoteCallback)
    }

    /**
     * Unregistering first means later receiver updates no longer call updatePlayerState; with
     * shouldNotify false, the state changes silently.
     */
    override fun stop(shouldNotify: Boolean) {
        remoteMediaClient.unregisterCallback(remoteCallback)
        state = PlaybackStateCompat.STATE_STOPPED
        if (!shouldNotify) return
        callback?.onPlaybackStatusChanged(state)
    }

    /**
     * While connected this caches the live receiver offset; otherwise currentPosition returns
     * position, so the value stays the same.
     */
    override fun updateLastKnownStreamPosition() {
        this.position = currentPosition
    }

    /**
     * Idle signals completion only when the idle reason is FINISHED and leaves state unchanged.
     * Playing and paused refresh metadata first, so the callback learns of an item change before
     * the new state. Other player states are ignored.
     */
    fun updatePlayerState() {
        val playerState = remoteMediaClient.playerState
        val idleReason = remoteMediaClient.idleReason

        when (playerState) {
            MediaStatus.PLAYER_STATE_IDLE -> {
                if  (idleReason == MediaStatus.IDLE_REASON_FINISHED)
                    callback?.onCompletion()
            }
            MediaStatus.PLAYER_STATE_PLAYING -> {
                updateMetadata()
                state = PlaybackStateCompat.STATE_PLAYING
                callback?.onPlaybackStatusChanged(state)
            }
            MediaStatus.PLAYER_STATE_PAUSED -> {
                updateMetadata()
                state = PlaybackStateCompat.STATE_PAUSED
                callback?.onPlaybackStatusChanged(state)
            }
            MediaStatus.PLAYER_STATE_BUFFERING -> {
                state = PlaybackStateCompat.STATE_BUFFERING
                callback?.onPlaybackStatusChanged(state)
            }
        }
    }

    companion object {

        /**
         * Null title, subtitle and description become empty strings, and the description fills the
         * artist field. Icon and media URIs are passed in their string form.
         */
        fun buildMediaInfo(description: MediaDescriptionCompat, customData: JSONObject): MediaInfo {
            val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK)

            val title = description.title ?: ""
            val subtitle = description.subtitle ?: ""
            val userName = description.description ?: ""
            val image: WebImage = WebImage(Uri.Builder().encodedPath("${description.iconUri}").build())
            val mediaUri = "${description.mediaUri}"

            metadata.putString(MediaMetadata.KEY_TITLE, title.toString())
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle.toString())
            metadata.putString(MediaMetadata.KEY_ARTIST, userName.toString())
            metadata.addImage(image)
            metadata.addImage(image)

            // Declares buffered audio/mpeg content; the same customData also goes into the load
            // options.
            return MediaInfo.Builder(mediaUri)
                    .setContentType("audio/mpeg")
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .setCustomData(customData)
                    .build()
        }
    }
}

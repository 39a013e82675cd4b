/*
 * Converts feed posts, stored feed descriptions and media session metadata into
 * MediaDescriptionCompat objects, and packs the queue id, sound URL, movie flag and cell type into
 * an extras Bundle. createExtras is the only writer of those bundle keys, and getGlobalQueueId,
 * getSoundUrl, isMovie and getCellType read them back, falling back to defaults when the bundle or
 * a key is missing. The cell type travels as its enum ordinal, so writers and readers depend on
 * the same FeedCellType order.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedCellType
import com.lorrevik.android.model.FeedDescription
import com.lorrevik.android.model.GlobalQueueId

object FeedMediaUtils {

    /**
     * These keys are private, so extras must be built by createExtras and read through the getters
     * below.
     */
    private const val ARG_GLOBAL_QUEUE_ID = "ARG_GLOBAL_QUEUE_ID"
    private const val ARG_SOUND_URL = "ARG_SOUND_URL"
    private const val ARG_IS_MOVIE = "ARG_IS_MOVIE"
    private const val ARG_CELL_TYPE = "ARG_CELL_TYPE"

    @JvmStatic
    fun toMediaDescription(feed: Feed): MediaDescriptionCompat {
        // Uses a fresh default queue id and puts the user's screen name in the description, while
        // getMediaUri picks the movie URL over the sound URL.
        return MediaDescriptionCompat.Builder()
            .setMediaId(feed.postId.toString())
            .setMediaUri(getMediaUri(feed))
            .setTitle(feed.title)
            .setDescription(feed.feedUser.screenName)
            .setIconUri(Uri.parse(feed.feedUser.picUrl))
            .setSubtitle(feed.artist)
            .setExtras(createExtras(defaultGlobalQueueId(), feed.soundUrl, feed.isMovie, feed.cellType))
            .build()
    }

    /**
     * Same as toMediaDescription, except that the caller's queue id is used and the caption, not
     * the screen name, goes to the description.
     */
    @JvmStatic
    fun toMediaDescriptionWithQueue(feed: Feed, globalQueueId: GlobalQueueId): MediaDescriptionCompat {
        return MediaDescriptionCompat.Builder()
            .setMediaId(feed.postId.toString())
            .setMediaUri(getMediaUri(feed))
            .setTitle(feed.title)
            .setDescription(feed.caption)
            .setIconUri(Uri.parse(feed.feedUser.picUrl))
            .setSubtitle(feed.artist)
            .setExtras(createExtras(globalQueueId, feed.soundUrl, feed.isMovie, feed.cellType))
            .build()
    }

    @JvmStatic
    fun fromFeedDescription(feedDescription: FeedDescription): MediaDescriptionCompat {
        // No media URI or description is set here, so both stay null, and the queue id is the one
        // already stored in the description.
        return MediaDescriptionCompat.Builder()
            .setMediaId(feedDescription.postId.toString())
            .setTitle(feedDescription.title)
            .setIconUri(Uri.parse(feedDescription.picUrl))
            .setSubtitle(feedDescription.artist)
            .setExtras(
                createExtras(
                    globalQueueId = feedDescription.globalQueueId,
                    soundUrl = feedDescription.soundUrl,
                    isMovie = feedDescription.isMovie,
                    cellType = feedDescription.cellType
                )
            )
            .build()
    }

    @JvmStatic
    fun defaultGlobalQueueId(): GlobalQueueId {
        // Each call builds a new GlobalQueueId from the no-argument constructor, and
        // getGlobalQueueId returns this same kind of value when no id was stored.
        return GlobalQueueId()
    }

    @JvmStatic
    fun metadataToMediaDescription(metadata: MediaMetadataCompat): MediaDescriptionCompat {
        // Absent URL strings become null URIs instead of being passed to Uri.parse.
        val mediaUrl: String? = metadata.getString(FeedMetadataMapper.MetadataKey.MEDIA_URL.metadataKey)
        val picUrl: String? = metadata.getString(FeedMetadataMapper.MetadataKey.PIC_URL.metadataKey)
        return MediaDescriptionCompat.Builder()
            .setMediaId(metadata.getString(FeedMetadataMapper.MetadataKey.POST_ID.metadataKey))
            .setMediaUri(if (mediaUrl != null) Uri.parse(mediaUrl) else null)
            .setTitle(metadata.getString(FeedMetadataMapper.MetadataKey.TITLE.metadataKey))
            .setDescription(metadata.getString(FeedMetadataMapper.MetadataKey.DISPLAY_DESCRIPTION.metadataKey))
            .setIconUri(if (picUrl != null) Uri.parse(picUrl) else null)
            .setSubtitle(metadata.getString(FeedMetadataMapper.MetadataKey.DISPLAY_SUBTITLE.metadataKey))
            .setExtras(metadataToExtras(metadata))
            .build()
    }

    @JvmStatic
    fun metadataToExtras(metadata: MediaMetadataCompat): Bundle {
        // Metadata without a queue id falls back to "-1", which is stored as -1L and later read by
        // getGlobalQueueId as the default queue id.
        val globalQueueId: String = if (metadata.containsKey(FeedMetadataMapper.MetadataKey.GLOBAL_QUEUE_ID.metadataKey)) {
            metadata.getString(FeedMetadataMapper.MetadataKey.GLOBAL_QUEUE_ID.metadataKey)
        } else {
            "-1"
        }
        val soundUrl: String? = metadata.getString(FeedMetadataMapper.MetadataKey.SOUND_URL.metadataKey)
        // The movie flag comes from whether a movie URL is present, not from a stored boolean.
        val isMovie = metadata.getString(FeedMetadataMapper.MetadataKey.MOVIE_URL.metadataKey) != null
        // getLong gives 0 for an absent key, so missing metadata decodes to the first FeedCellType
        // constant, and an ordinal beyond the enum size throws ArrayIndexOutOfBoundsException.
        val cellTypePosition: Int = metadata.getLong(FeedMetadataMapper.MetadataKey.CELL_TYPE.metadataKey).toInt()
        val cellType = FeedCellType.values()[cellTypePosition]
        return createExtras(
            globalQueueId = GlobalQueueId(globalQueueId.toLong()),
            soundUrl = soundUrl,
            isMovie = isMovie,
            cellType = cellType
        )
    }

    @JvmStatic
    fun createExtras(
        globalQueueId: GlobalQueueId,
        soundUrl: String?,
        isMovie: Boolean,
        cellType: FeedCellType
    ): Bundle {
        return Bundle().apply {
            putLong(ARG_GLOBAL_QUEUE_ID, globalQueueId.globalQueueId)
            putString(ARG_SOUND_URL, soundUrl)
            putBoolean(ARG_IS_MOVIE, isMovie)
            // Stored as an ordinal, so reordering FeedCellType changes what bundles already
            // written decode to.
            putInt(ARG_CELL_TYPE, cellType.ordinal)
        }
    }

    @JvmStatic
    fun getGlobalQueueId(bundle: Bundle?): GlobalQueueId {
        // -1 marks absence: a null bundle, a missing key (read with default -1L) or a stored -1
        // all give defaultGlobalQueueId(), while any other number, such as 42, gives
        // GlobalQueueId(42).
        return bundle?.getLong(ARG_GLOBAL_QUEUE_ID, -1L)?.let {
            if (it == -1L) defaultGlobalQueueId() else GlobalQueueId(it)
        } ?: defaultGlobalQueueId()
    }

    @JvmStatic
    fun getSoundUrl(bundle: Bundle?): String {
        // A null bundle, a missing key or a null value stored by createExtras all come back as "".
        return bundle?.getString(ARG_SOUND_URL, "") ?: ""
    }

    @JvmStatic
    fun isMovie(bundle: Bundle?): Boolean {
        return bundle?.getBoolean(ARG_IS_MOVIE, false) ?: false
    }

    @JvmStatic
    fun getCellType(bundle: Bundle?): FeedCellType {
        // A null bundle gives FEED's ordinal, but a bundle without the key gives getInt's default
        // of 0, which is the first enum constant.
        val ordinal = bundle?.getInt(ARG_CELL_TYPE) ?: FeedCellType.FEED.ordinal
        return FeedCellType.values()[ordinal]
    }

    fun getMediaUri(feed: Feed): Uri? {
        // The movie URL takes priority; with neither URL set, the description gets no media URI.
        return if (feed.movieUrl != null) {
            Uri.parse(feed.movieUrl)
        } else if (feed.soundUrl != null) {
            Uri.parse(feed.soundUrl)
        } else {
            null
        }
    }
}

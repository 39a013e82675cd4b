package unnamed

import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.MusicKey
import com.lorrevik.android.model.MusicKeys
import com.lorrevik.android.model.RecordingFeed

/**
 * Turns a feed into the recording feed that the recording, edit and post screens work on.
 */
object RecordingFeedMapper {

    /**
     * Copies every feed field; the feed's music key, when it has one, becomes the sound key.
     * The recording-only fields keep their defaults (single recording, no memo, no lyric).
     */
    @JvmStatic
    fun toRecordingFeed(feed: Feed): RecordingFeed {
        val recordingFeed = RecordingFeed(
            feed.postId, feed.createdAt, feed.caption, feed.feedUser, feed.playCount, feed.giftCount,
            feed.applauseCount, feed.commentCount, feed.collabrationCount, feed.collabrationList,
            feed.soundUrl, feed.imageUrlFhd, feed.movieUrl, feed.movieThumbnailUrl, feed.movieId,
            feed.playerUrl, feed.artist, feed.title, feed.isPrivate, feed.singleTrackUrl, feed.partId,
            feed.duration, feed.overdubCount, feed.playlistCount, feed.isACC, feed.genres,
            feed.isApplaused, feed.musicKey, feed.isCollabLater, feed.accPost, feed.isCollabWaiting,
            feed.isCollabWaitingSoundPriority, feed.isReposted, feed.cellType,
            feed.firstToArriveUserId, feed.showVisualizer()
        )
        val musicKey = feed.musicKey
        if (!musicKey.isNullOrEmpty()) {
            recordingFeed.musicKeys = MusicKeys(MusicKey.getMusicKeyFromName(musicKey))
        }
        return recordingFeed
    }
}

package unnamed

import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedCellType
import com.lorrevik.android.model.Genres
import com.lorrevik.android.model.RepostDescription
import com.lorrevik.android.model.network.response.FeedResponse
import com.lorrevik.android.model.network.response.SupportAdResponse

/**
 * Turns a post of the API into the app's [Feed]: a plain sound cell, or a collab-waiting cell
 * while the post waits for collabs. A missing genre gives an empty [Genres]; a missing private
 * flag counts as public. A repost being edited becomes the feed shown above the comment box; a support ad
 * is its post in a support-ad cell.
 */
object FeedResponseMapper {

    @JvmStatic
    fun toFeed(response: FeedResponse): Feed = Feed(
        response.postId,
        response.createdAt,
        response.caption,
        FeedUserMapper.fromFeedUserResponse(response.user),
        response.playCount,
        response.totalGiftPoints,
        response.applauseCount,
        response.commentCount,
        response.collaboCount,
        response.collabos.orEmpty().map {
            Collabration(it.postId, it.createdAt, it.caption, FeedUserMapper.fromFeedUserResponse(it.user), it.partId)
        },
        response.soundUrl,
        response.imageUrlFhd,
        response.movieUrl,
        response.movieThumbnailUrl,
        response.movieId,
        response.playerUrl,
        response.artist,
        response.title,
        response.isPrivate ?: false,
        response.singleTrackUrl,
        response.partId,
        response.duration,
        response.overdubCount,
        response.playlistCount,
        response.isAcc,
        response.genre?.let { Genres(it.genreId, it.label) } ?: Genres(),
        response.isApplauded,
        response.musicKey,
        response.isCollaboLater,
        response.accPost?.let { toFeed(it) },
        response.isCollaboWaiting,
        false,
        response.isReposted,
        if (response.isCollaboWaiting) FeedCellType.COLLAB_WAITING_SOUND_FEED else FeedCellType.FEED,
        response.firstToArriveUserId,
        response.showVisualizer
    )

    @JvmStatic
    fun toFeed(description: RepostDescription): Feed = with(description) {
        Feed(
            postId, createdAt, caption, feedUser, 0, totalGiftPoints, applauseCount, 0,
            collabrationCount, collabrationList, null, null, null, null, null, null, artist, title,
            false, null, partId, 0, 0, 0, null, Genres(), false, null, false, null,
            isCollabWaiting, false, false,
            if (isCollabWaiting) FeedCellType.COLLAB_WAITING_SOUND_FEED else FeedCellType.FEED,
            firstToArriveUserId, false
        )
    }

    @JvmStatic
    fun toFeed(response: SupportAdResponse): Feed = toFeed(response.post!!).apply {
        displayPlanId = response.displayPlanId
        supportersResponse = response.supporters
        cellType = FeedCellType.SUPPORT_AD
    }
}

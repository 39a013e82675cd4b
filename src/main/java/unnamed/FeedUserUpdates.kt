/*
 * Gives default methods that patch feed entries in place and mark each touched entry as updated.
 * Follow status and follower count change only for entries whose user id matches the view model,
 * while playback state and media metadata go to every entry.
 */
package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.lorrevik.android.model.FeedItem
import com.lorrevik.android.model.FollowViewModel

interface FeedUserUpdates {
    fun followUserIfNeeded(feed: List<FeedItem.RecommendUser>, viewModel: FollowViewModel) {
        for (r in feed) {
            if (r.feed.feedUser.userId == viewModel.userId) {
                r.feed.feedUser.isFollowing = viewModel.isFollowing
                // The count is stored as text, so 1200 becomes "1200".
                r.feed.feedUser.followerCount = viewModel.followerCount.toString()
                r.isUpdated = true
            }
        }
    }

    fun updatePlaybackState(feed: List<FeedItem.RecommendUser>, state: PlaybackStateCompat) {
        for (r in feed) {
            r.playbackstate = state
            r.isUpdated = true
        }
    }

    fun updateMediaMetadata(feed: List<FeedItem.RecommendUser>, mediaMetadata: MediaMetadataCompat) {
        for (r in feed) {
            r.metadata = mediaMetadata
            r.isUpdated = true
        }
    }
}

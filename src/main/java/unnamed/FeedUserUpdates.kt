package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.lorrevik.android.model.FeedItem
import com.lorrevik.android.model.FollowViewModel

interface FeedUserUpdates {
    fun List<FeedItem.RecommendUser>.applyFollowUpdate(viewModel: FollowViewModel) {
        for (r in this) {
            // Only entries for the followed user change, and the follower count is stored as text.
            if (r.feed.feedUser.userId == viewModel.userId) {
                r.feed.feedUser.isFollowing = viewModel.isFollowing()
                r.feed.feedUser.followerCount = viewModel.getFollowerCount().toString()
                r.setUpdated(true)
            }
        }
    }

    fun List<FeedItem.RecommendUser>.applyPlaybackState(state: PlaybackStateCompat) {
        // Every entry gets the playback state, whatever its user.
        for (r in this) {
            r.setPlaybackstate(state)
            r.setUpdated(true)
        }
    }

    fun List<FeedItem.RecommendUser>.applyMetadataUpdate(mediaMetadata: MediaMetadataCompat) {
        for (r in this) {
            r.setMetadata(mediaMetadata)
            r.setUpdated(true)
        }
    }
}

/*
 * Fetches the users recommended on first run. It asks PostsDataSource for 20 users on the IO
 * dispatcher, maps each FeedResponse to a Feed through FeedResponseMapper, and wraps each one in a
 * RecommendUser. Every item shares one placeholder metadata (media id "-1", duration 0) and one
 * STATE_NONE playback state, both built once per instance.
 */
package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedItem
import com.lorrevik.android.model.network.response.FeedResponse
import kotlinx.coroutines.withContext

class FirstRunRecommendUsersUseCase(
    private val postsDataSource: PostsDataSource
) : RecommendUsersUseCase {

    /**
     * STATE_NONE at position 0 with playback speed 0, shared by every item this instance returns.
     */
    private val playbackState = PlaybackStateCompat.Builder()
        .setState(PlaybackStateCompat.STATE_NONE, 0, 0F)
        .build()

    private val mediaMetadata = MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "-1")
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L)
        .build()

    override suspend fun fetchRecommendUsers(): List<FeedItem.RecommendUser> {
        // The fetch and mapping run on the IO dispatcher, and the list is returned to the caller's
        // coroutine context.
        return withContext(CoroutinePlugin.ioDispatcher) {
            convertToRecommendUsers(postsDataSource.getRecommendUsers(FIRST_RUN_USER_PRESET_COUNT))
        }
    }

    private fun convertToRecommendUsers(feedResponses: List<FeedResponse>): List<FeedItem.RecommendUser> {
        // An empty response list yields an empty list.
        return feedResponses.map {
            val user: Feed = FeedResponseMapper.toFeed(it)
            FeedItem.RecommendUser(user, mediaMetadata, playbackState)
        }
    }

    companion object {
        private const val FIRST_RUN_USER_PRESET_COUNT = 20
    }
}

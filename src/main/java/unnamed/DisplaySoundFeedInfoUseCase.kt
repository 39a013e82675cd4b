/*
 * Fetches one post's feed response from the posts data source on the IO dispatcher and maps it to
 * a Feed; withContext rethrows any failure from the source to the caller.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.Feed
import kotlinx.coroutines.withContext

/** Loads one post as a feed. */
interface DisplaySoundFeedInfoUseCase {
    suspend fun getFeedByPostId(postId: Long): Feed
}

class DisplaySoundFeedInfoUseCaseImpl(private val postsDataSource: PostsDataSource) : DisplaySoundFeedInfoUseCase {
    override suspend fun getFeedByPostId(postId: Long): Feed = withContext(CoroutinePlugin.ioDispatcher) {
        FeedResponseMapper.toFeed(postsDataSource.getPostsFeed(postId))
    }
}

package unnamed

import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.Feed
import kotlinx.coroutines.withContext

class DisplaySoundFeedInfoBlobUseCaseNewImpl(private val postsDataSource: PostsDataSource) : BlobFeedFetcher {

    /**
     * Fetch feed for [blobId] from [PostsDataSource] on the IO dispatcher
     * @param blobId blobId to fetch
     * @return Feed
     */
    override suspend fun fetchFeedByBlobId(blobId: String): Feed {
        // Both the data source call and the mapping run on the IO dispatcher; the caller gets the
        // mapped Feed back in its own context.
        return withContext(CoroutinePlugin.ioDispatcher) {
            FeedResponseMapper.toFeed(postsDataSource.getPostsKeyBlob(blobId))
        }
    }
}

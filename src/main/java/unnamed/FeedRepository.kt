package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import io.reactivex.Single

/**
 * Pages of the friend feed. A null maxPostId asks for the newest page; a post id asks for the page
 * older than it. A full page of 20 means more may follow.
 */
class FeedRepository(private val nanaApiService: NanaApiService) {
    fun getFeed(maxPostId: Long?): Single<FeedListResult> =
        nanaApiService.getPostsFriendFeed(PAGE_SIZE, maxPostId).map { responses ->
            FeedListResult(responses.map(FeedResponseMapper::toFeed), responses.size >= PAGE_SIZE)
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

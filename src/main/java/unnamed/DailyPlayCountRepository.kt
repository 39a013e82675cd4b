/*
 * Fetches one page of daily play-count posts for a date. It turns each response into a Feed that
 * carries its count and flags whether another page may exist.
 */
package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.network.response.DailyCountPostResponse
import io.reactivex.Single
import io.reactivex.Observable

class DailyPlayCountRepository(private val nanaApiService: NanaApiService) : DisplayDailyPlayCountPostUseCase {
    override fun getDailyPlayCountPage(date: String, offset: Int): Single<DailyPlayCountPage> {
        // The page size is fixed at 20, and offset selects where the page starts.
        val limit = 20
        // Inside flatMap the responses are converted synchronously with blockingGet before the
        // page is emitted. Receiving 20 entries sets the more-entries flag, and receiving 19
        // clears it.
        return nanaApiService.getAnalyticsDailyPlayCountPost(date, limit, offset).flatMap { dailyCountPostResponses ->
            val feedList = Observable.fromIterable(dailyCountPostResponses).map(::toFeed).toList().blockingGet()
            // A full page means more entries may follow
            Single.just(DailyPlayCountPage(feedList, feedList.size >= limit))
        }
    }

    companion object {
        /**
         * Copies the response's count onto the feed built from its post.
         */
        fun toFeed(dailyCountPostResponse: DailyCountPostResponse): Feed {
            return FeedResponseMapper.toFeed(dailyCountPostResponse.post).apply {
                this.dailyPlayCount = dailyCountPostResponse.count
            }
        }
    }
}

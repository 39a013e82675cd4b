/*
 * Runs post and caption searches against the remote API and turns each response into one page of
 * feeds. Every search asks for 20 items from the given offset. toFeedPage maps the responses and
 * marks a page as possibly having more when it is full. The three post searches then record the
 * keyword through saveKeywordAfterSearch, which moves it to the end of a stored history capped at
 * 10 entries. Caption search records nothing.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.CollabWaiting
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.SearchHistory
import com.lorrevik.android.model.SearchKeyType
import com.lorrevik.android.model.SortType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.network.response.FeedResponse

/**
 * searchHistoryRepository is used only to load and save the keyword history.
 */
class SearchRepositoryImpl(
        val nanaApiService: NanaApiService,
        val searchHistoryRepository: AuthProvider
) : ApiRepository, SearchRepository, KeywordSearchSource {
    override fun searchPosts(keyword: String,
                             isCollabWaiting: Boolean,
                             offset: Int,
                             sortType: SortType?,
                             part: Sound.Part,
                             pitch: SearchKeyType): Single<SoundSearchResultPage> {
        // An unknown part is sent as null in place of a part id.
        val partId = if (part.isUnknown) null else part.partId
        val isCollabo = if (isCollabWaiting) CollabWaiting.AddCollaboWaiting else CollabWaiting.OrdinaryList
        // The 20 here is the page size that toFeedPage compares against, so both must change
        // together. History is written only when the request succeeds, so a failed search leaves
        // it untouched.
        return nanaApiService.getPostsSearch(keyword, 1, isCollabo.id, sortType?.queryName, 20, offset, partId, pitch.request, null, HashMap())
                .flatMap { toFeedPage(it) }
                .doOnSuccess { saveKeywordAfterSearch(keyword, it) }
    }

    // All posts, not only the instrumentals (acc) that searchPosts asks for.
    override fun searchByKeyword(keyword: String, isCollabWaiting: Boolean, offset: Int, sortType: SortType?,
                                 part: Sound.Part, pitch: SearchKeyType): Single<SoundSearchResultPage> {
        val partId = if (part.isUnknown) null else part.partId
        val isCollabo = if (isCollabWaiting) CollabWaiting.AddCollaboWaiting else CollabWaiting.OrdinaryList
        return nanaApiService.getPostsSearch(keyword, isCollabo.id, sortType?.queryName, 20, offset, partId, pitch.request, null, HashMap())
                .flatMap { toFeedPage(it) }
                .doOnSuccess { saveKeywordAfterSearch(keyword, it) }
    }

    override fun searchByKeywordAndTag(keyword: String,
                                       isCollabWaiting: Boolean,
                                       offset: Int,
                                       sortType: SortType?,
                                       referer: String,
                                       liveId: String,
                                       part: Sound.Part,
                                       pitch: SearchKeyType): Single<SoundSearchResultPage> {
        val partId = if (part.isUnknown) null else part.partId
        val isCollabo = if (isCollabWaiting) CollabWaiting.AddCollaboWaiting else CollabWaiting.OrdinaryList
        // This is the same request as searchByKeyword plus referer and liveId, which are passed
        // between offset and partId.
        return nanaApiService.getPostsSearch(keyword, isCollabo.id, sortType?.queryName, 20, offset, referer, liveId, partId, pitch.request, null, HashMap())
                .flatMap { toFeedPage(it) }
                .doOnSuccess { saveKeywordAfterSearch(keyword, it) }
    }

    // Caption search: sounds whose caption holds the keyword, most relevant first.
    override fun search(keyword: String, offset: Int, part: Sound.Part): Single<SoundSearchResultPage> =
            nanaApiService.getCaptionSearch(keyword, SortType.RELEVANCE.queryName, 20, offset,
                    if (part.isUnknown) null else part.partId, null, HashMap())
                    .flatMap { toFeedPage(it) }

    // Replaces an earlier entry for the same keyword with a new one at the end.
    fun addSearchHistory(keyword: String) {
        // Reads the stored history and drops every entry equal to keyword, blocking the calling
        // thread. Inside a search, that is the thread delivering the success.
        val list = Observable.fromIterable(searchHistoryRepository.loadSearchHistory())
                .filter { isDifferentKeyword(keyword, it) }
                .toList()
                .blockingGet() as MutableList<SearchHistory>
        list.add(SearchHistory(keyword))
        // takeLast(10) keeps the newest ten. Example: ten entries with the keyword third become
        // nine after the filter and ten after the add, all kept, with the keyword last. Ten
        // entries without it become eleven, and the oldest is dropped. An empty history saves just
        // the keyword.
        searchHistoryRepository.saveSearchHistory(
                Observable.fromIterable(list)
                        .takeLast(10)
                        .toList()
                        .blockingGet() as List<SearchHistory>
        )
    }

    /**
     * Runs for every successful page, including later offsets, so paging re-saves the keyword. The
     * filter in addSearchHistory keeps this from creating duplicates.
     */
    private fun saveKeywordAfterSearch(keyword: String, feedPage: SoundSearchResultPage) {
        addSearchHistory(keyword)
    }

    companion object {
        private fun toFeedPage(feedResponses: List<FeedResponse>): SingleSource<SoundSearchResultPage> {
            val feeds = Observable.fromIterable(feedResponses)
                    .map { toFeed(it) }
                    .toList()
                    .blockingGet() as List<Feed>
            // A page of 20 reports more as true and a page of 19 reports false. A last page of
            // exactly 20 still reports true, so callers learn the end only from a following
            // shorter page.
            return Single.just(SoundSearchResultPage(feeds, feeds.size >= 20))
        }

        private fun toFeed(feedResponse: FeedResponse): Feed {
            return FeedResponseMapper.toFeed(feedResponse)
        }

        /**
         * This is an exact String comparison, so keywords that differ only in case or spacing are
         * kept as separate entries.
         */
        private fun isDifferentKeyword(keyword: String, searchHistory: SearchHistory) =
                searchHistory.keyword != keyword
    }
}

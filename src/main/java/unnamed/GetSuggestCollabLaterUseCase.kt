package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.model.network.response.FeedResponse
import io.reactivex.Single

/**
 * The record tab's list: the first page holds the user's collab-later sounds and the first
 * suggested instrumentals, later pages only more instrumentals. A full page means more may follow.
 */
class GetSuggestCollabLaterUseCase(
    private val nanaApiService: NanaApiService,
    private val nanaApiServiceV21: NanaApiServiceV2_1
) {

    fun execute(): Single<SuggestCollabModel> =
        Single.zip(
            nanaApiService.getMyPageCollabLater(PAGE_SIZE, 0),
            nanaApiServiceV21.getPostsRecommendationAcc(PAGE_SIZE, 0)
        ) { collabLater, suggests ->
            SuggestCollabModel(collabLater.map(::toFeed), suggests.map(::toFeed), suggests.size >= PAGE_SIZE)
        }

    /** offset: how many instrumentals are already shown. */
    fun loadMore(offset: Int): Single<SuggestCollabModel> =
        nanaApiServiceV21.getPostsRecommendationAcc(PAGE_SIZE, offset).map { suggests ->
            SuggestCollabModel(emptyList(), suggests.map(::toFeed), suggests.size >= PAGE_SIZE)
        }

    private fun toFeed(response: FeedResponse) = FeedResponseMapper.toFeed(response)

    companion object {
        private const val PAGE_SIZE = 20
    }
}

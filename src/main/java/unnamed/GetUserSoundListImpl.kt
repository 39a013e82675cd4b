/*
 * Loads one page of a user's sounds from the remote API and turns it into a UserSoundList.
 * getUserSoundList first checks whether the user id is the stored own user, then requests up to 20
 * items from the offset. Each response is mapped to a Feed tagged MY_FEED or FEED, and the page
 * reports more to load when it holds 20 or more items.
 */
package unnamed

import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedCellType
import com.lorrevik.android.model.UserSoundList
import com.lorrevik.android.model.network.response.FeedResponse
import io.reactivex.Single

/**
 * Page size sent as the API limit and also used as the threshold for the has-more flag.
 */
private const val LIST_LIMIT_NUMBER = 20

class GetUserSoundListImpl(
    private val nanaApiService: NanaApiService,
    private val userPreferences: UserPreferences
) : GetUserSoundListUseCase {
    override fun getUserSoundList(
        userId: Int,
        offset: Int
    ): Single<UserSoundList> {
        // Evaluated once before the request, so every feed in the page gets the same cell type.
        val isMyFeed = userPreferences.isMyUserId(userId)
        return nanaApiService.getUsersUserIdSounds(userId, LIST_LIMIT_NUMBER, offset)
            .flatMap { mapFeedResponses(isMyFeed, it) }
    }

    //FeedResponseをFeedクラスに変換
    private fun mapFeedResponses(
        isMyFeed: Boolean,
        feedResponses: List<FeedResponse>
    ): Single<UserSoundList> {
        val feedList = feedResponses.map { convertFeed(isMyFeed, it) }

        //1回で取得できる件数に達した時のみnextを設定する
        return Single.just(
            UserSoundList(feedList, feedList.size >= LIST_LIMIT_NUMBER)
        )
    }

    private fun convertFeed(isMyFeed: Boolean, feedResponse: FeedResponse): Feed {
        // cellType is assigned to the Feed returned by the mapper, after the mapper has built it.
        return FeedResponseMapper.toFeed(feedResponse).apply {
            cellType = if (isMyFeed) FeedCellType.MY_FEED else FeedCellType.FEED
        }
    }
}

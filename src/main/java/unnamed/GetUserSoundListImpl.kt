package unnamed

import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedCellType
import com.lorrevik.android.model.UserSoundList
import com.lorrevik.android.model.network.response.FeedResponse

/**
 * Page size. The next flag is set only when a response returns at least this many feeds.
 */
private const val LIST_LIMIT_NUMBER = 20

class GetUserSoundListImpl(
    private val dataSource: ApiSource,
    private val userPreferences: UserPreferences
) : GetUserSoundListUseCase {
    override fun getUserSoundList(
        userId: Int,
        offset: Int
    ): hv6<UserSoundList> {
        // Read once per request. It then decides the cell type of every feed in the page.
        val isMyFeed = userPreferences.isMyUserId(userId)
        return dataSource.getUserSoundList(userId, offset)
            .l { mapFeedResponses(isMyFeed, it) }
    }

    //FeedResponseをFeedクラスに変換
    private fun mapFeedResponses(
        isMyFeed: Boolean,
        feedResponses: List<FeedResponse>
    ): fw6<UserSoundList> {
        val feedList = vq4.r(feedResponses)
            .u { convertFeed(isMyFeed, it) }
            .K()
            .c()

        //1回で取得できる件数に達した時のみnextを設定する
        return hv6.o(
            UserSoundList(feedList, feedList.size >= LIST_LIMIT_NUMBER)
        )
    }

    private fun convertFeed(isMyFeed: Boolean, feedResponse: FeedResponse): Feed {
        return FeedResponseMapper.convert(feedResponse).apply {
            // Own user's feeds get MY_FEED; everyone else's get FEED.
            cellType = if (isMyFeed) FeedCellType.MY_FEED else FeedCellType.FEED
        }
    }
}

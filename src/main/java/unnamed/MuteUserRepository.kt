/*
 * Fetches a page of muted users from the my-page data source and converts it into a UserList. Each
 * response is marked as muted before it is mapped to a FeedUser.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.UserList
import com.lorrevik.android.model.network.response.FeedUserResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource

class MuteUserRepository(@JvmField val dataSource: MyPageDataSource) : MuteUserSource {
    override fun getMuteUserList(offset: Int): Single<UserList> = dataSource.getMuteUserList(offset)
        .flatMap { toUserList(it) }

    companion object {
        @JvmStatic
        fun toUserList(feedUserResponses: List<@JvmSuppressWildcards FeedUserResponse>): SingleSource<UserList> {
            // fromIterable over the in-memory list emits synchronously, so blockingGet returns
            // once every item is mapped.
            val itemList = Observable.fromIterable(feedUserResponses)
                .map { toMuteFeedUser(it) }
                .toList()
                .blockingGet()
            // The flag is true when the page has at least 20 users: 20 gives true, and 19 gives
            // false.
            return Single.just(UserList(itemList, itemList.size >= 20))
        }

        @JvmStatic
        fun toMuteFeedUser(feedUserResponse: FeedUserResponse): FeedUser {
            // This sets the flag on the caller's response object itself.
            feedUserResponse.isMute = true
            return FeedUserMapper.fromFeedUserResponse(feedUserResponse)
        }
    }
}

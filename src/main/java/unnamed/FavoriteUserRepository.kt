/*
 * Fetches one page of favorite users from MyPageDataSource, flags every response as a favorite,
 * maps it, and wraps the result in UserList.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single

import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.model.UserList
import com.lorrevik.android.model.network.response.FeedUserResponse

class FavoriteUserRepository(
    private val dataSource: MyPageDataSource
) : UserListDataSource {
    override fun getUserLists(offset: Int): Single<UserList> =
        dataSource.getFavoriteUserList(offset).flatMap(::toUserList)

    companion object {
        // Blocks inside flatMap to build the list. The flag is true for 20 or more users, so 20
        // gives true and 19 gives false.
        private fun toUserList(feedUserResponses: List<FeedUserResponse>): Single<UserList> {
            return Observable.fromIterable(feedUserResponses)
                .map(::markFavorite)
                .toList()
                .blockingGet()
                .let { Single.just(UserList(it, it.size >= 20)) }
        }

        // Sets isFavorite on the passed response itself before mapping.
        private fun markFavorite(it: FeedUserResponse) = FeedUserMapper
            .fromFeedUserResponse(it.also { response -> response.isFavorite = true })
    }
}

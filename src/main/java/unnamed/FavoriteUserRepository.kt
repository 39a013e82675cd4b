package unnamed

import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.model.UserList
import com.lorrevik.android.model.network.response.FeedUserResponse

class FavoriteUserRepository(
    private val dataSource: MyPageDataSource
) : UserListDataSource {
    override fun getUserLists(offset: Int): hv6<UserList> =
        dataSource.getFavoriteUserList(offset).l(::toUserList)

    companion object {
        private fun toUserList(feedUserResponses: List<FeedUserResponse>): hv6<UserList> {
            return vq4.r(feedUserResponses)
                .u(::markFavorite)
                .K()
                .c()
                .let { hv6.o(UserList(it, it.size >= 20)) }
        }

        private fun markFavorite(it: FeedUserResponse) = FeedUserMapper
            .fromFeedUserResponse(it.also { response -> response.isFavorite = true })
    }
}

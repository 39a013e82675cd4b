package unnamed

import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.UserList
import com.lorrevik.android.model.network.response.FeedUserResponse

class MuteUserRepository(@JvmField val dataSource: MyPageDataSource) : MuteUserSource {
    override fun getMuteUserList(offset: Int): hv6<UserList> = dataSource.getMuteUserList(offset)
        .l { toUserList(it) }

    companion object {
        @JvmStatic
        fun toUserList(feedUserResponses: List<@JvmSuppressWildcards FeedUserResponse>): fw6<UserList> {
            val itemList = vq4.r(feedUserResponses)
                .u { toMuteFeedUser(it) }
                .K()
                .c()
            // The second argument is true only when 20 or more items arrived: 20 gives true, 19
            // gives false.
            return hv6.o(UserList(itemList, itemList.size >= 20))
        }

        @JvmStatic
        fun toMuteFeedUser(feedUserResponse: FeedUserResponse): FeedUser {
            // Mutates the passed response so every user in this list maps as muted.
            feedUserResponse.isMute = true
            return FeedUserMapper.fromFeedUserResponse(feedUserResponse)
        }
    }
}

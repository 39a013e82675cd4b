package unnamed

import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.model.UserList
import com.lorrevik.android.model.network.response.FeedUserResponse
import io.reactivex.Observable
import io.reactivex.Single

interface UserListSource {

    /**
     * Returns the page of users starting at offset, wrapped in a Single.
     */
    fun fetchUserList(offset: Int): Single<UserList>
}

/** The users the current user has blocked, a page at a time; a full page of 20 means more may follow. */
class BlockUserRepository(private val dataSource: MyPageDataSource) : UserListSource {

    override fun fetchUserList(offset: Int): Single<UserList> =
        dataSource.getBlockUserList(offset).map { toUserList(it) }

    private fun toUserList(feedUserResponses: List<FeedUserResponse>): UserList {
        val users = Observable.fromIterable(feedUserResponses)
            .map { response -> FeedUserMapper.fromFeedUserResponse(response.also { it.isBlocked = true }) }
            .toList()
            .blockingGet()
        return UserList(users, users.size >= 20)
    }
}

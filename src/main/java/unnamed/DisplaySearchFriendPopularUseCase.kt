package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.UserListResponse
import io.reactivex.Single

/** Pages through the users recommended to follow, [PAGE_SIZE] at a time. */
class DisplaySearchFriendPopularUseCase(private val nanaApiService: NanaApiService) {

    fun fetchUsers(offset: Int): Single<FeedUserPage> =
        nanaApiService.getUsersRecommendation(PAGE_SIZE, offset).map { response ->
            // SearchFriendFeedDeserializer reads a list body as user entries into feedUserResponses.
            val users = (response.feedUserResponses as List<*>?).orEmpty()
                .map { FeedUserMapper.fromUserListResponse(it as UserListResponse) }
            // A full page means more users may follow
            FeedUserPage(users, users.size >= PAGE_SIZE)
        }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

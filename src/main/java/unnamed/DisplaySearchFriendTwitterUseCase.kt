package unnamed

import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.UserListResponse
import io.reactivex.Single

/** The signed-in user's Twitter friends on the service, with the token saved by the Twitter login. */
class DisplaySearchFriendTwitterUseCase(
    private val nanaApiService: NanaApiService,
    private val userPreferences: UserPreferences
) : AppContext {

    override fun load(offset: Int): Single<FeedUserPage> =
        nanaApiService.getUsersFriendsTwitter(
            PAGE_SIZE, offset,
            userPreferences.twitterFriendListToken, userPreferences.twitterFriendListTokenSecret
        ).map { response ->
            // SearchFriendFeedDeserializer reads a list body as user entries into feedUserResponses.
            val users = (response.feedUserResponses as List<*>?).orEmpty().map { FeedUserMapper.fromUserListResponse(it as UserListResponse) }
            // A full page means more friends may follow
            FeedUserPage(users, users.size >= PAGE_SIZE)
        }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

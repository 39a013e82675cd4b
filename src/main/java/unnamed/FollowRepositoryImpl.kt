/*
 * Unfollows a user by two routes: an Rx Single from the v2.1 API, or a suspending call to
 * UsersDataSource on the IO dispatcher. Both map the FollowResponse to a FollowViewModel with the
 * flag set to false, and both post a FollowUserEvent on the Rx bus.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.FollowViewModel
import com.lorrevik.android.model.event.FollowUserEvent
import com.lorrevik.android.model.network.response.FollowResponse
import io.reactivex.Single
import kotlinx.coroutines.withContext

class FollowRepositoryImpl(
    private val nanaApiServiceV21: NanaApiServiceV2_1,
    private val usersDataSource: UsersDataSource
) : FollowDataSource {

    /**
     * Sends the delete-follow request. The event is posted inside flatMap, so it goes out only
     * after a successful response; on error, no event is sent.
     */
    override fun observeFollow(userId: Int): Single<FollowViewModel> {
        return nanaApiServiceV21.deleteUsersUserFollow(userId)
            .flatMap {
                dispatchUnfollowEvent(userId)
                Single.just(toFollowViewModel(it))
            }
    }

    override suspend fun fetchFollow(userId: Int): FollowViewModel {
        return withContext(CoroutinePlugin.ioDispatcher) {
            val response = usersDataSource.unfollowUser(userId)
            val viewModel = toFollowViewModel(response)
            // Sent only after unfollowUser returns and the response is mapped, so a thrown error
            // skips the event.
            dispatchUnfollowEvent(userId)
            viewModel
        }
    }

    private fun toFollowViewModel(response: FollowResponse): FollowViewModel {
        // Only the user id and follower count come from the response; the last argument is always
        // false.
        return FollowViewModel(
            response.data.userId,
            response.data.followerCount,
            false
        )
    }

    private fun dispatchUnfollowEvent(userId: Int) {
        RxBusProvider.getInstance()
            .send(FollowUserEvent(userId, false))
    }
}

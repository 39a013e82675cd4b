/*
 * Follows a user through either an Rx call to the remote API or a suspending call to the users
 * data source. Both paths map the response to a view model whose followed flag is true. They then
 * record the follow with Flurry and AppsFlyer and post an event on the Rx bus.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.FollowViewModel
import com.lorrevik.android.model.event.FollowUserEvent
import com.lorrevik.android.model.network.response.FollowResponse
import io.reactivex.Single
import kotlinx.coroutines.withContext

class FollowUserUseCaseImpl(
    private val nanaApiServiceV21: NanaApiServiceV2_1,
    private val usersDataSource: UsersDataSource,
    private val appsFlyerAnalytics: AppsFlyerAnalytics
) :
        FollowUserUseCase {

    override fun followUser(userId: Int): Single<FollowViewModel> {
        return nanaApiServiceV21.postUsersUserFollow(userId)
                .flatMap { followResponse ->
                    trackFollowEvent(userId)
                    Single.just(followResponse.toFollowViewModel())
                }
    }

    /**
     * Runs on the IO dispatcher, and tracking follows the mapping, so an exception thrown by the
     * data source skips tracking.
     */
    override suspend fun executeFollow(userId: Int) = withContext(CoroutinePlugin.ioDispatcher) {
        usersDataSource.followUser(userId).toFollowViewModel().also {
            trackFollowEvent(userId)
        }
    }

    /**
     * The third argument is always true, whatever the response holds.
     */
    private fun FollowResponse.toFollowViewModel() = FollowViewModel(
            data.userId,
            data.followerCount,
            true
    )

    private fun trackFollowEvent(userId: Int) {
        FlurryAnalytics.Flurry.trackEvent("Follow")
        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.FOLLOW)
        // Listeners on the bus receive the user id with the followed flag set to true.
        RxBusProvider.getInstance().send(FollowUserEvent(userId, true))
    }
}

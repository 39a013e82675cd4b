package unnamed

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.model.FollowViewModel
import com.lorrevik.android.model.event.FollowUserEvent
import io.reactivex.Single

/**
 * Follows a user; the follow event goes out once the response arrives, as [FollowRepositoryImpl]
 * does for unfollowing.
 */
class FollowRepository(private val nanaApiServiceV21: NanaApiServiceV2_1) {
    fun follow(userId: Int): Single<FollowViewModel> =
        nanaApiServiceV21.postUsersUserFollow(userId).map { response ->
            RxBusProvider.getInstance().send(FollowUserEvent(userId, true))
            FollowViewModel(response.data.userId, response.data.followerCount, true)
        }
}

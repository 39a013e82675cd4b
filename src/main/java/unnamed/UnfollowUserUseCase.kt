package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.FollowViewModel
import com.lorrevik.android.model.event.FollowUserEvent
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Unfollows a user; the counterpart of FollowUserUseCase.executeFollow. */
class UnfollowUserUseCase @Inject constructor(private val usersDataSource: UsersDataSource) {

    /** Bus listeners hear FollowUserEvent with false once the server has unfollowed. */
    suspend fun unfollow(userId: Int): FollowViewModel = withContext(CoroutinePlugin.ioDispatcher) {
        val response = usersDataSource.unfollowUser(userId)
        RxBusProvider.getInstance().send(FollowUserEvent(userId, false))
        FollowViewModel(response.data.userId, response.data.followerCount, false)
    }
}

package unnamed

import com.lorrevik.android.model.FollowViewModel
import io.reactivex.Single

/** Follows a user; both forms report the user's new follower count. */
interface FollowUserUseCase {
    fun followUser(userId: Int): Single<FollowViewModel>

    suspend fun executeFollow(userId: Int): FollowViewModel
}

/*
 * Fetches a user's follow data by ID, either as a Single or by suspending.
 */
package unnamed

import com.lorrevik.android.model.FollowViewModel
import io.reactivex.Single

interface FollowDataSource {
    fun observeFollow(userId: Int): Single<FollowViewModel>
    suspend fun fetchFollow(userId: Int): FollowViewModel
}

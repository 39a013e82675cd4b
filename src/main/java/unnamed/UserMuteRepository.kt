/*
 * Unmutes a user by deleting their mute through the data source, returning its Completable
 * unchanged.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource
import io.reactivex.Completable

class UserMuteRepository(private val dataSource: UsersDataSource) : UnMuteUserUseCase {

  override fun unmute(userId: Int): Completable {
    return dataSource.deleteUsersUserIdMute(userId)
  }
}

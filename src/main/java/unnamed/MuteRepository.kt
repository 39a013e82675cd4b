package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource
import io.reactivex.Completable

/**
 * Mutes a user: their posts stop showing in the signed-in user's feeds.
 */
class MuteRepository(private val usersDataSource: UsersDataSource) {

    fun mute(userId: Int): Completable = usersDataSource.postUsersUserIdMute(userId)
}

package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource
import io.reactivex.Completable

/** Makes a user one of the signed-in user's favorites; [UnFavoriteUserUseCase] undoes it. */
class UserFavoriteRepository(private val dataSource: UsersDataSource) : FavoriteUserUseCase {

    override fun favorite(userId: Int): Completable = dataSource.postUsersUserIdFavorite(userId)
}

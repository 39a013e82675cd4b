package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource
import io.reactivex.Completable

/** Takes a user off the current user's favorites, which stops the notifications of their posts. */
class UnFavoriteUserUseCase(private val usersDataSource: UsersDataSource) {
    operator fun invoke(userId: Int): Completable = usersDataSource.deleteUsersUserIdFavorite(userId)

    fun execute(userId: Int): Completable = invoke(userId)
}

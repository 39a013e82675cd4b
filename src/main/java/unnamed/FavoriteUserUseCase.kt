package unnamed

import io.reactivex.Completable

interface FavoriteUserUseCase {

    /**
     * Adds userId to the signed-in user's favorites, whose new posts are notified.
     */
    fun favorite(userId: Int): Completable
}

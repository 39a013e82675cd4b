package unnamed

import io.reactivex.Completable

/**
 * Implementations take the user identified by userId off the signed-in user's mute list.
 */
interface UserFetcher2 {
    fun getUserData(userId: Int): Completable
}

package unnamed

import io.reactivex.Completable

/**
 * Implementations take the user identified by userId off the signed-in user's mute list.
 */
interface UnMuteUserUseCase {
    fun unmute(userId: Int): Completable
}

package unnamed

import io.reactivex.Completable

/** Closes a party channel that the current user hosts. */
interface DeleteChannelUseCase {
    fun deleteChannel(channelId: String): Completable
}

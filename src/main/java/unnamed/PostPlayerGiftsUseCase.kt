package unnamed

import com.lorrevik.android.data.source.datasource.PlayerDataSource
import com.lorrevik.android.model.PartyGiftId
import com.lorrevik.android.model.network.request.PostPlayerGiftRequest
import io.reactivex.Completable

/**
 * Sends a gift, paid with the user's points, to the poster of the sound being played.
 */
class PostPlayerGiftsUseCase(private val playerDataSource: PlayerDataSource) {

    fun execute(postId: Long, giftId: PartyGiftId, status: Int): Completable =
        playerDataSource.postPlayerGifts(postId, PostPlayerGiftRequest(giftId.code, status))
}

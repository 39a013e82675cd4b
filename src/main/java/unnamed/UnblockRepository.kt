package unnamed

import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import io.reactivex.Completable

/** Lifts the current user's block on another user. */
class UnblockRepository(private val nanaApiServiceV21: NanaApiServiceV2_1) {
    fun unblock(userId: Int): Completable = nanaApiServiceV21.deleteUsersUserIdBlock(userId).ignoreElement()
}

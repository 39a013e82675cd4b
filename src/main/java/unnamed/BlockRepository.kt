package unnamed

import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import io.reactivex.Completable

/** Blocks another user for the current user. */
class BlockRepository(private val nanaApiServiceV21: NanaApiServiceV2_1) {
    fun block(userId: Int): Completable = nanaApiServiceV21.postUsersUserIdBlock(userId).ignoreElement()
}

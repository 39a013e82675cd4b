package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.PostLiveRefererRequest
import io.reactivex.Completable

/** Adds a post to the user's collab-later list; outside a live room there is no referer or live id. */
class AddCollabLaterUseCase(private val nanaApiService: NanaApiService) {
    fun execute(postId: Long): Completable =
        nanaApiService.postMyPageCollabLaterAddPostId(postId, PostLiveRefererRequest("", ""))
}

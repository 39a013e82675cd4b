/*
 * Sends a collab-later update whose list holds only the given post id; the Completable ends when
 * the service call does.
 */
package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.PutCollabLaterRequest
import io.reactivex.Completable

/** Takes one post off the user's collab-later list. */
class RemoveCollabLaterUseCase(private val nanaApiService: NanaApiService) {
    fun execute(postId: Long): Completable =
        nanaApiService.putMyPageCollabLater(PutCollabLaterRequest(listOf(postId)))
}

/*
 * Builds a PutPostsForPostIDRequest from the edited fields and sends it for the given post id,
 * returning the server's FeedSingleResponse as a Single.
 */
package unnamed

import io.reactivex.Single

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.PutPostsForPostIDRequest
import com.lorrevik.android.model.network.response.FeedSingleResponse

/** Saves the edited information of a posted sound (PUT posts/{post_id}). */
class SoundRepository(private val nanaApiService: NanaApiService) {

  fun save(postId: Long, title: String, artist: String?, caption: String?, musicKey: String, partId: Int,
           genreId: Int, isPrivate: Boolean, collabWaiting: Boolean): Single<FeedSingleResponse> {
    val request = PutPostsForPostIDRequest(title, artist, caption, musicKey, partId, genreId, isPrivate, collabWaiting)
    // Each call passes a fresh Math.random() value, in [0, 1), as the third argument.
    return nanaApiService.putPostsForPostID(postId, request, Math.random())
  }
}

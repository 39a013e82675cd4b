/*
 * Loads a post's feed from the API and maps it to a FeedWrapper, failing when the mapped feed has
 * no sound URL.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.exception.HttpNotFoundException
import com.lorrevik.android.model.network.response.FeedResponse

class PostFeedRepository(private val nanaApiService: NanaApiService) : PostSource {

  override fun getPost(postId: Long): Single<FeedWrapper> {
    return nanaApiService.getPostsFeed(postId).flatMap { toFeed(it) }
  }

  companion object {

    fun toFeed(feedResponse: FeedResponse): SingleSource<FeedWrapper> {
      val feedWrapper = FeedWrapper(FeedResponseMapper.toFeed(feedResponse))
      val feed = feedWrapper.feed

      if (feed.soundUrl != null && !feed.soundUrl!!.isEmpty()) {
        return Single.just(feedWrapper)
      }
      // A throw inside flatMap's function makes the Single signal an error. Subscribers therefore
      // get HttpNotFoundException when the sound URL is null or empty.
      throw HttpNotFoundException("Failed getting a feed sound url.")
    }

  }
}

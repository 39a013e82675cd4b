package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.exception.HttpNotFoundException
import com.lorrevik.android.model.network.response.FeedResponse

class PostFeedRepository(private val nanaApiService: NanaApiService) : PostSource {

  override fun getPost(postId: Long): hv6<FeedWrapper> {
    return nanaApiService.getPostsFeed(postId).l { toFeed(it) }
  }

  companion object {

    fun toFeed(feedResponse: FeedResponse): fw6<FeedWrapper> {
      val feedWrapper = FeedWrapper(FeedResponseMapper.map(feedResponse))
      val feed = feedWrapper.feed

      // A feed whose sound URL is null or empty counts as not found and throws instead of being
      // emitted.
      if (feed.soundUrl != null && !feed.soundUrl!!.isEmpty()) {
        return hv6.o(feedWrapper)
      }
      throw HttpNotFoundException("Failed getting a feed sound url.")
    }

  }
}

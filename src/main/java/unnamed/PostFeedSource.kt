/*
 * Suspending lookup that returns the Feed for a given post id.
 */
package unnamed

import com.lorrevik.android.model.Feed

interface PostFeedSource {
  suspend fun getFeedByPostId(postId: Long): Feed
}

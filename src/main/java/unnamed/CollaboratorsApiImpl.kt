/*
 * Loads a post's collaborators on the IO dispatcher, drops the first offset entries, maps the rest
 * to feeds and returns them as a success or failure Response.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.CollaboratorList
import com.lorrevik.android.model.Response
import kotlinx.coroutines.withContext

/** The posts collaborating on a post (GET posts/{post_id}/collabos), from offset on. */
class CollaboratorsApiImpl(private val postsDataSource: PostsDataSource) : CollaboratorsApi {

  override suspend fun getCollaborators(postId: Long, offset: Int): Response<CollaboratorList> =
    withContext(CoroutinePlugin.ioDispatcher) {
      try {
        // An offset past the end yields an empty list, while a negative one makes drop throw,
        // which the catch turns into a failure.
        val feeds = postsDataSource.getPostCollabos(postId).drop(offset).map { FeedResponseMapper.toFeed(it) }
        Response.success(CollaboratorList(feeds))
      } catch (e: Exception) {
        Response.failure(e)
      }
    }
}

package unnamed

import com.lorrevik.android.data.source.datasource.PostsDataSource
import io.reactivex.Completable

/**
 * Reposts a sound to the user's followers with the user's comment.
 */
class RepostUseCase(private val postsDataSource: PostsDataSource) {

    fun postRepost(postId: Long, message: String): Completable = postsDataSource.postRepost(postId, message)
}

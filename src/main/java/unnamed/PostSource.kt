/*
 * Supplies one post by its ID, wrapped as a FeedWrapper.
 */
package unnamed

import io.reactivex.Single

interface PostSource {
    fun getPost(postId: Long): Single<FeedWrapper>
}

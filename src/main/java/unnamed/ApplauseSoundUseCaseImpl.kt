/*
 * Turns an applause request for a post into an ApplauseViewModel holding the post id and its
 * applause count. There are two routes: an RxJava Single from the API service, or a suspend call
 * to the posts data source run on the IO dispatcher. Both routes map the response through the
 * shared convert extension.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.ApplauseViewModel
import com.lorrevik.android.model.network.response.ApplauseResponse
import io.reactivex.Single
import kotlinx.coroutines.withContext

class ApplauseSoundUseCaseImpl(val nanaApiServiceV21: NanaApiServiceV2_1,
                               val postsDataSource: PostsDataSource) : ApplauseSoundUseCase {

    /**
     * Each response is wrapped in a new Single once converted, and an error from the service's
     * Single passes through without reaching convert.
     */
    override fun fetchApplause(postId: Long): Single<ApplauseViewModel> =
            nanaApiServiceV21.postPostsPostIdApplause(postId)
                    .flatMap { response ->
                        Single.just(response.convert())
                    }

    override suspend fun executeApplause(postId: Long): ApplauseViewModel {
        // The data source call runs on the IO dispatcher instead of the caller's, and any
        // exception it throws propagates to the caller.
        return withContext(CoroutinePlugin.ioDispatcher) {
            postsDataSource.applausePost(postId).convert()
        }
    }

    /**
     * Only data.postId and data.applauseCount are copied, in that order.
     */
    fun ApplauseResponse.convert(): ApplauseViewModel {
        return ApplauseViewModel(
                data.postId,
                data.applauseCount
        )
    }
}

/*
 * Removes an applause from a post and returns the updated post id and applause count, either as an
 * RxJava Single from the API service or as a suspend call to the posts data source on the IO
 * dispatcher.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.ApplauseViewModel
import com.lorrevik.android.model.network.response.ApplauseResponse
import io.reactivex.Single
import kotlinx.coroutines.withContext

class UnApplauseSoundUseCaseImpl(
    private val nanaApiServiceV21: NanaApiServiceV2_1,
    private val postsDataSource: PostsDataSource
) : UnApplauseSoundUseCase {

    /**
     * flatMap only wraps the value in Single.just, so it acts as a map, and errors from the delete
     * call pass through.
     */
    override fun unApplause(postId: Long): Single<ApplauseViewModel> =
        nanaApiServiceV21.deletePostsPostIdApplause(postId).flatMap { applauseResponse ->
            with(applauseResponse.data) {
                // this.postId is required, since a bare postId would resolve to the parameter
                // rather than the response's id.
                Single.just(
                    ApplauseViewModel(
                        this.postId,
                        applauseCount
                    )
                )
            }
        }

    override suspend fun executeUnApplause(postId: Long): ApplauseViewModel =
        withContext(CoroutinePlugin.ioDispatcher) {
            postsDataSource.unApplausePost(postId).toViewModel()
        }
}

private fun ApplauseResponse.toViewModel() = ApplauseViewModel(
    data.postId,
    data.applauseCount
)

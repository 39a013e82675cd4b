/*
 * Sends applause for a post, or removes it, through the v2.1 API on the IO dispatcher. Each
 * ApplauseResponse is then reduced to the ApplauseViewModel the caller receives.
 */
package com.lorrevik.android.data.source.repository.live

import com.lorrevik.android.data.source.datasource.live.LiveApplauseDataSource
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.ApplauseViewModel
import com.lorrevik.android.model.network.request.PostLiveRefererRequest
import com.lorrevik.android.model.network.response.ApplauseResponse
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class LiveApplauseRepository(private val nanaApiServiceV21: NanaApiServiceV2_1) :
    LiveApplauseDataSource {

    /**
     * Keeps only data.postId and data.applauseCount; every other field of the response is dropped.
     */
    private fun convert(applauseResponse: ApplauseResponse) = ApplauseViewModel(
        applauseResponse.data.postId,
        applauseResponse.data.applauseCount
    )

    override suspend fun applause(
        postId: Long,
        postLiveRefererRequest: PostLiveRefererRequest
    ): ApplauseViewModel = withContext(CoroutinePlugin.ioDispatcher) {
        convert(nanaApiServiceV21.postPostsPostIdApplause(postId, postLiveRefererRequest).await())
    }

    /**
     * Unlike applause, this call sends no referer request, but its result is converted the same
     * way.
     */
    override suspend fun unApplause(postId: Long): ApplauseViewModel = withContext(CoroutinePlugin.ioDispatcher) {
        convert(nanaApiServiceV21.deletePostsPostIdApplause(postId).await())
    }
}

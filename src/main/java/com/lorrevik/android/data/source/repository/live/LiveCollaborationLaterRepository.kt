/*
 * Wraps two collaboration-later endpoints of NanaApiService as suspend functions. Each call builds
 * its request, moves to CoroutinePlugin.ioDispatcher and suspends on the returned Rx value until
 * the server answers. Nothing is returned or cached, and a failure reaches the caller as the
 * exception thrown by await.
 */
package com.lorrevik.android.data.source.repository.live

import com.lorrevik.android.data.source.datasource.live.LiveCollaborationLaterDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.network.request.PostLiveRefererRequest
import com.lorrevik.android.model.network.request.PutCollabLaterRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class LiveCollaborationLaterRepository(private val nanaApiService: NanaApiService) :
    LiveCollaborationLaterDataSource {

    /**
     * Add collaboration later item
     *
     * @param postId Post ID
     * @param postLiveRefererRequest Post live referer request
     */
    override suspend fun addCollaborationLater(
        postId: Long,
        postLiveRefererRequest: PostLiveRefererRequest
    ) {
        withContext(CoroutinePlugin.ioDispatcher) {
            val df = nanaApiService.postMyPageCollabLaterAddPostId(
                postId,
                postLiveRefererRequest
            )
            // await resumes only when the request finishes, so the caller stays suspended until
            // then.
            df.await()
        }
    }

    /**
     * Delete collaboration later item
     *
     * @param postId Post ID
     */
    override suspend fun deleteCollaborationLater(postId: Long) {
        withContext(CoroutinePlugin.ioDispatcher) {
            // Removal reuses the batch PUT request with a one-element list, so postId 42 is sent
            // as the list [42].
            val df = nanaApiService.putMyPageCollabLater(
                PutCollabLaterRequest(listOf(postId))
            )
            df.await()
        }
    }
}

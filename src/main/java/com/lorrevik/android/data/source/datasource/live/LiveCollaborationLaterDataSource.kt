/*
 * Declares suspending calls that add a post id to, or delete it from, collaboration-later; only
 * adding carries a PostLiveRefererRequest.
 */
package com.lorrevik.android.data.source.datasource.live

import com.lorrevik.android.model.network.request.PostLiveRefererRequest

interface LiveCollaborationLaterDataSource {

    suspend fun addCollaborationLater(postId: Long, postLiveRefererRequest: PostLiveRefererRequest)

    suspend fun deleteCollaborationLater(postId: Long)

}

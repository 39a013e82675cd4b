/*
 * Declares suspending calls that applaud, or withdraw applause from, a post by id, each returning
 * the resulting ApplauseViewModel.
 */
package com.lorrevik.android.data.source.datasource.live

import com.lorrevik.android.model.ApplauseViewModel
import com.lorrevik.android.model.network.request.PostLiveRefererRequest

interface LiveApplauseDataSource {
    suspend fun applause(postId: Long, postLiveRefererRequest: PostLiveRefererRequest): ApplauseViewModel
    suspend fun unApplause(postId: Long): ApplauseViewModel
}

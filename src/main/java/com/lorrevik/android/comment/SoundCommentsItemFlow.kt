/*
 * Maps a flow of comments-loaded actions to SoundCommentsItem values: each collect call wraps the
 * given collector in a new SoundCommentsItemCollector and collects upstream through it.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.SoundCommentsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * A flow of [SoundCommentsItem].
 */

class SoundCommentsItemFlow(
    private val upstream: Flow<Action.CommentsLoadedAction>
) : Flow<SoundCommentsItem> {

    override suspend fun collect(collector: FlowCollector<SoundCommentsItem>) {
        upstream.collect(SoundCommentsItemCollector(collector))
    }
}

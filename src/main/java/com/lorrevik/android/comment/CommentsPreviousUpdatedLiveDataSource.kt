/*
 * Re-emits the comments item of each comment page loaded action from the source, one value per
 * action, in order.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.SoundCommentsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * Maps comment page loaded actions to their comments item
 */
class CommentsPreviousUpdatedLiveDataSource(private val source: Flow<Action>) : Flow<SoundCommentsItem?> {
    override suspend fun collect(collector: FlowCollector<SoundCommentsItem?>) {
        source.collect {
            // Any other action type reaching this cast throws ClassCastException, so the source
            // must already be filtered.
            collector.emit((it as Action.CommentPageLoadedAction).item)
        }
    }
}

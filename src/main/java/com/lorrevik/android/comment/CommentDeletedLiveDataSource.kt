package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * Maps comment deleted actions to the deleted comment's id
 */
class CommentDeletedLiveDataSource(private val source: Flow<Action>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect {
            // The source must carry only deleted actions, or the cast throws ClassCastException.
            collector.emit((it as Action.CommentDeletedAction).commentId)
        }
    }
}

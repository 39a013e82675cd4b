/*
 * Collects the untyped flow through a CommentDeletedAction sink and suspends until the flow ends,
 * so the producer gets only that action type.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import unnamed.Action

internal class FilterCastCollectorCommentDeleted(private val flow: Flow<Any>) {

    suspend fun collect(emitter: ProducerScope<Action.CommentDeletedAction>) {
        flow.collect(FilterCastSinkCommentDeleted(emitter))
    }
}

/*
 * Collects the untyped flow through a CommentsLoadedAction sink and suspends until the flow ends,
 * so the producer gets only that action type.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import unnamed.Action

internal class FilterCastCollectorCommentsLoaded(private val flow: Flow<Any>) {

    suspend fun collect(emitter: ProducerScope<Action.CommentsLoadedAction>) {
        flow.collect(FilterCastSinkCommentsLoaded(emitter))
    }
}

/*
 * Filters the action stream down to loading state actions and passes them through a channel flow
 * to the caller's collector.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import unnamed.Action

/**
 * The loading state as flow
 */
class LoadingStateFlowSource(private val source: Flow<Action>) : Flow<Action.LoadingStateAction> {
    override suspend fun collect(collector: FlowCollector<Action.LoadingStateAction>) {
        channelFlow {
            // The safe cast skips other actions instead of throwing, and trySend hands matches to
            // the channel without suspending the source.
            source.collect { (it as? Action.LoadingStateAction)?.let { action -> trySend(action) } }
        }.collect(collector)
    }
}

/*
 * Narrows the action stream to snackbar actions, forwarding them through a channel flow to whoever
 * collects.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import unnamed.Action

/**
 * The snackbar messages as flow
 */
class SnackbarMessageFlowSource(private val source: Flow<Action>) : Flow<Action.SnackbarAction> {
    override suspend fun collect(collector: FlowCollector<Action.SnackbarAction>) {
        channelFlow {
            // Non-snackbar actions fail the safe cast and are dropped; trySend queues matches
            // without suspending.
            source.collect { (it as? Action.SnackbarAction)?.let { action -> trySend(action) } }
        }.collect(collector)
    }
}

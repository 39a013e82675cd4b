/*
 * Maps a flow of snackbar actions to message requests: each collect call wraps the given collector
 * in a new SnackbarMessageCollector and collects upstream through it.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.SnackbarMessageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * A flow of [SnackbarMessageRequest].
 */

class SnackbarMessageFlow(
    private val upstream: Flow<Action.SnackbarAction>
) : Flow<SnackbarMessageRequest> {
    override suspend fun collect(collector: FlowCollector<SnackbarMessageRequest>) {
        upstream.collect(SnackbarMessageCollector(collector))
    }
}

/*
 * Exposes a flow of ShowSnackbarAction as a flow of SnackbarMessageRequest; the mapping runs only
 * while something collects, through SnackbarMessageMapCollector.
 */
package com.lorrevik.android.firstrunrecommendusers

import com.lorrevik.android.model.SnackbarMessageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SnackbarMessageMapFlow(
    private val upstream: Flow<Action.ShowSnackbarAction>
) : Flow<SnackbarMessageRequest> {

    override suspend fun collect(collector: FlowCollector<SnackbarMessageRequest>) {
        upstream.collect(SnackbarMessageMapCollector(collector))
    }
}

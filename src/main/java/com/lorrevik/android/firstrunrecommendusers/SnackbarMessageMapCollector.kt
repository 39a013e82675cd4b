/*
 * Forwards the SnackbarMessageRequest carried by each ShowSnackbarAction to the wrapped collector,
 * one request per action, in upstream order.
 */
package com.lorrevik.android.firstrunrecommendusers

import com.lorrevik.android.model.SnackbarMessageRequest
import kotlinx.coroutines.flow.FlowCollector

class SnackbarMessageMapCollector(
    private val collector: FlowCollector<SnackbarMessageRequest>
) : FlowCollector<Action.ShowSnackbarAction> {

    override suspend fun emit(value: Action.ShowSnackbarAction) {
        collector.emit(value.request())
    }
}

/*
 * Passes each snackbar action to the downstream collector as only its request, so callers receive
 * plain SnackbarMessageRequest values.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.SnackbarMessageRequest
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

class SnackbarMessageCollector(
    private val downstream: FlowCollector<SnackbarMessageRequest>
) : FlowCollector<Action.SnackbarAction> {
    override suspend fun emit(value: Action.SnackbarAction) = downstream.emit(value.request)
}

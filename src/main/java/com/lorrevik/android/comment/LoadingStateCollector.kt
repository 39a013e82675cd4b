/*
 * Passes each loading-state action to the downstream collector as only its loadingState, so
 * callers receive plain LoadingState values.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

class LoadingStateCollector(
    private val downstream: FlowCollector<LoadingState>
) : FlowCollector<Action.LoadingStateAction> {
    override suspend fun emit(value: Action.LoadingStateAction) = downstream.emit(value.loadingState)
}

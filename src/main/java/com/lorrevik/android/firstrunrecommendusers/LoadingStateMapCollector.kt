/*
 * Unwraps each LoadingStateAction2 into its LoadingState and forwards it, suspending until the
 * wrapped collector has taken the value.
 */
package com.lorrevik.android.firstrunrecommendusers

import com.lorrevik.android.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateMapCollector(
    private val collector: FlowCollector<LoadingState>
) : FlowCollector<Action.LoadingStateAction2> {

    override suspend fun emit(value: Action.LoadingStateAction2) {
        collector.emit(value.loadingState())
    }
}

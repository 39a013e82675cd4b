/*
 * Turns a flow of LoadingStateAction2 into a flow of LoadingState; each collect starts a fresh
 * upstream collection through a new LoadingStateMapCollector.
 */
package com.lorrevik.android.firstrunrecommendusers

import com.lorrevik.android.model.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateMapFlow(
    private val upstream: Flow<Action.LoadingStateAction2>
) : Flow<LoadingState> {

    override suspend fun collect(collector: FlowCollector<LoadingState>) {
        upstream.collect(LoadingStateMapCollector(collector))
    }
}

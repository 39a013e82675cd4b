/*
 * Maps a flow of loading-state actions to LoadingState values: each collect call wraps the given
 * collector in a new LoadingStateCollector and collects upstream through it.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * A flow of [Action.LoadingStateAction] in [LoadingState].
 */

class LoadingStateFlow(
    private val upstream: Flow<Action.LoadingStateAction>
) : Flow<LoadingState> {

    override suspend fun collect(collector: FlowCollector<LoadingState>) {
        upstream.collect(LoadingStateCollector(collector))
    }
}

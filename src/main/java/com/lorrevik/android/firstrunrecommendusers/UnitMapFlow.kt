/*
 * Turns a ClearSnackbarAction flow into a Unit flow, collecting upstream through a new
 * UnitMapCollector each time.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitMapFlow(
    private val upstream: Flow<Action.ClearSnackbarAction>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UnitMapCollector(collector))
    }
}

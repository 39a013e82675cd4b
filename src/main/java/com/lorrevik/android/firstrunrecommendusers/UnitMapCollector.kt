/*
 * Replaces each ClearSnackbarAction with Unit, so downstream gets one bare signal per clear
 * request.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.FlowCollector

class UnitMapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<Action.ClearSnackbarAction> {

    override suspend fun emit(value: Action.ClearSnackbarAction) {
        collector.emit(Unit)
    }
}

/*
 * Re-emits the restore type of each restore action from the source, one value per action.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.RestoreType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * Maps restore actions to their restore type
 */
class LastRestoreTypeLiveDataSource(private val source: Flow<Action>) : Flow<RestoreType?> {
    override suspend fun collect(collector: FlowCollector<RestoreType?>) {
        source.collect {
            // The source must hold only restore actions; anything else fails this cast with
            // ClassCastException.
            collector.emit((it as Action.RestoreAction).restoreType)
        }
    }
}

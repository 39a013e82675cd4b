/*
 * Acts as a collector that forwards only metadata-changed actions into the given producer's
 * channel without suspending, ignoring every other action.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ProducerScope
import unnamed.Action

internal class MetadataChangedCollector(private val producer: ProducerScope<Action.MetadataChangedAction>) : FlowCollector<Action> {
    override suspend fun emit(value: Action) {
        (value as? Action.MetadataChangedAction)?.let {
            producer.trySend(it)
        }
    }
}

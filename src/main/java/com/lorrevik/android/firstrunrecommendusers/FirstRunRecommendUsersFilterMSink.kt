/*
 * Collector that passes metadata-changed actions from an untyped flow into a producer channel and
 * ignores other values.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action
import kotlinx.coroutines.channels.ProducerScope

class FirstRunRecommendUsersFilterMSink<T>(private val scope: ProducerScope<T>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null or other types return here, so they are skipped without ending collection.
        val typedValue = value as? Action.MetadataChangedAction ?: return
        // Hands the value to the scope without suspending
        scope.trySend(typedValue as T)
    }
}

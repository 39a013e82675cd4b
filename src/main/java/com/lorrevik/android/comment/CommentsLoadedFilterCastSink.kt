/*
 * Passes comments loaded actions into a producer channel and skips every other value, including
 * null.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * Forwards only comments loaded actions to the producer
 */
class CommentsLoadedFilterCastSink(private val producer: ProducerScope<Action.CommentsLoadedAction>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val action = value as? Action.CommentsLoadedAction ?: return
        // trySend never suspends, so emit returns at once whether or not the channel took the
        // action.
        producer.trySend(action)
    }
}

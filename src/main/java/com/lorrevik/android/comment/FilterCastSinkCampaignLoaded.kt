/*
 * Passes each CampaignLoadedAction from an untyped flow to the producer with non-suspending
 * trySend. It skips other values, and it ignores the send result.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

internal class FilterCastSinkCampaignLoaded(private val emitter: ProducerScope<Action.CampaignLoadedAction>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        (value as? Action.CampaignLoadedAction)?.let { emitter.trySend(it) }
    }
}

/*
 * Collects the untyped flow through a CampaignLoadedAction sink and suspends until the flow ends,
 * so the producer gets only that action type.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import unnamed.Action

internal class FilterCastCollectorCampaignLoaded(private val flow: Flow<Any>) {

    suspend fun collect(emitter: ProducerScope<Action.CampaignLoadedAction>) {
        flow.collect(FilterCastSinkCampaignLoaded(emitter))
    }
}

/*
 * Keeps only FollowResultAction items whose tag id matches the store's; the id is read per item,
 * so changing it mid-collection changes what passes.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrackEventFilterFlow(
    private val upstream: Flow<Action.FollowResultAction>,
    private val store: FirstRunRecommendUsersStore
) : Flow<Action.FollowResultAction> {

    override suspend fun collect(collector: FlowCollector<Action.FollowResultAction>) {
        upstream.collect(TrackEventFilterCollector(collector, store))
    }
}

package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the actions whose tag id matches the store's
 */
class TagEventFilterFlow(
    private val upstream: Flow<Action.RecommendUsersLoadedAction>,
    private val store: FirstRunRecommendUsersStore
) : Flow<Action.RecommendUsersLoadedAction> {

    /**
     * Collecting starts upstream afresh with a new filter; nothing is shared between separate
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Action.RecommendUsersLoadedAction>) {
        upstream.collect(TagEventFilterCollector(collector, store))
    }
}

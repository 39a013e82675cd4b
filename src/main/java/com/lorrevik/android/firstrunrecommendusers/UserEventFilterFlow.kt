package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the actions whose tag id matches the store's
 */
class UserEventFilterFlow(
    private val upstream: Flow<Action.MetadataChangedAction>,
    private val store: FirstRunRecommendUsersStore
) : Flow<Action.MetadataChangedAction> {

    /**
     * Each collect wraps the given collector anew, so every collector gets its own filter.
     */
    override suspend fun collect(collector: FlowCollector<Action.MetadataChangedAction>) {
        upstream.collect(UserEventFilterCollector(collector, store))
    }
}

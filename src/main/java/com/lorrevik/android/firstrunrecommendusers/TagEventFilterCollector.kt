package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the actions whose tag id matches the store's
 */
class TagEventFilterCollector(
    private val collector: FlowCollector<Action.RecommendUsersLoadedAction>,
    private val store: FirstRunRecommendUsersStore
) : FlowCollector<Action.RecommendUsersLoadedAction> {

    override suspend fun emit(value: Action.RecommendUsersLoadedAction) {
        // Non-matching actions are dropped silently; matching ones suspend here until the
        // downstream collector returns.
        if (value.tagId() == store.tagId) {
            collector.emit(value)
        }
    }
}

package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the actions whose tag id matches the store's
 */
class UserEventFilterCollector(
    private val collector: FlowCollector<Action.MetadataChangedAction>,
    private val store: FirstRunRecommendUsersStore
) : FlowCollector<Action.MetadataChangedAction> {

    override suspend fun emit(value: Action.MetadataChangedAction) {
        // The store's tag id is read per action, so a later tag change applies at once.
        if (value.tagId() == store.tagId) {
            collector.emit(value)
        }
    }
}

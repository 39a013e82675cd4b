/*
 * Forwards a FollowResultAction only when its tagId() equals the store's tagId, which is read
 * again at each emission; other actions are dropped silently.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.FlowCollector

class TrackEventFilterCollector(
    private val collector: FlowCollector<Action.FollowResultAction>,
    private val store: FirstRunRecommendUsersStore
) : FlowCollector<Action.FollowResultAction> {

    override suspend fun emit(value: Action.FollowResultAction) {
        if (value.tagId() == store.tagId) {
            collector.emit(value)
        }
    }
}

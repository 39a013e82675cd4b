/*
 * Turns follow-result actions into their models, handing each to the store before emitting it
 * downstream.
 */
package com.lorrevik.android.firstrunrecommendusers

import com.lorrevik.android.model.FollowViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

internal class FollowFlow(
        private val upstream: Flow<Action>,
        private val store: FirstRunRecommendUsersStore
) : Flow<FollowViewModel> {
    override suspend fun collect(collector: FlowCollector<FollowViewModel>) {
        // Any other action type throws at the cast below, so upstream must already be filtered.
        upstream.collect { action ->
            action as Action.FollowResultAction

            store.followUserIfNeeded(store.feeds, action.model)
            collector.emit(action.model)
        }
    }
}

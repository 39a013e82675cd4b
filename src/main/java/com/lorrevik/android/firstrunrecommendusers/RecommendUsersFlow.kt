/*
 * Unwraps recommend-users-loaded actions into their list of recommended users and emits each list
 * unchanged.
 */
package com.lorrevik.android.firstrunrecommendusers

import com.lorrevik.android.model.FeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

internal class RecommendUsersFlow(private val upstream: Flow<Action>) : Flow<List<FeedItem.RecommendUser>> {
    override suspend fun collect(collector: FlowCollector<List<FeedItem.RecommendUser>>) {
        upstream.collect {
            // Throws on any other action type, so upstream must be pre-filtered.
            it as Action.RecommendUsersLoadedAction
            collector.emit(it.recommendUsers)
        }
    }
}

/*
 * Re-emits the feed carried by each feed loaded action from the source as the caller collects.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.Feed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * Maps feed loaded actions to their feed
 */
class FeedUpdatedLiveDataSource(private val source: Flow<Action>) : Flow<Feed?> {
    override suspend fun collect(collector: FlowCollector<Feed?>) {
        source.collect {
            // Throws ClassCastException if the source emits another action type.
            collector.emit((it as Action.FeedLoadedAction).feed)
        }
    }
}

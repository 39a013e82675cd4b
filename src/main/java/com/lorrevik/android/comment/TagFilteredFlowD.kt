/*
 * Keeps only feed-loaded actions whose tagId matches the store: each collect call wraps the
 * caller's collector in a new TagFilteredCollectorD, and upstream is collected through it.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * A flow of [Action.FeedLoadedAction] with filtering by Tag ID.
 */

class TagFilteredFlowD(
    private val upstream: Flow<Action.FeedLoadedAction>,
    private val store: CommentStore
) : Flow<Action.FeedLoadedAction> {

    override suspend fun collect(collector: FlowCollector<Action.FeedLoadedAction>) {
        upstream.collect(TagFilteredCollectorD(collector, store))
    }
}

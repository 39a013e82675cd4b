/*
 * Keeps only comment-page-loaded actions whose tagId matches the store: each collect call wraps
 * the caller's collector in a new TagFilteredCollectorB, and upstream is collected through it.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * A flow of [Action.CommentPageLoadedAction] with filtering by Tag ID.
 */

class TagFilteredFlowB(
    private val upstream: Flow<Action.CommentPageLoadedAction>,
    private val store: CommentStore
) : Flow<Action.CommentPageLoadedAction> {

    override suspend fun collect(collector: FlowCollector<Action.CommentPageLoadedAction>) {
        upstream.collect(TagFilteredCollectorB(collector, store))
    }
}

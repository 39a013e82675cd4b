/*
 * Keeps only comment-deleted actions whose tagId matches the store: each collect call wraps the
 * caller's collector in a new TagFilteredCollectorC, and upstream is collected through it.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * A flow of [Action.CommentDeletedAction] with filtering by Tag ID.
 */

class TagFilteredFlowC(
    private val upstream: Flow<Action.CommentDeletedAction>,
    private val store: CommentStore
) : Flow<Action.CommentDeletedAction> {

    override suspend fun collect(collector: FlowCollector<Action.CommentDeletedAction>) {
        upstream.collect(TagFilteredCollectorC(collector, store))
    }
}

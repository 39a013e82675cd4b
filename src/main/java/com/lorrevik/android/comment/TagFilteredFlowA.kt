/*
 * Collects comment-posted actions through a TagFilteredCollectorA that is built fresh on each
 * collect call from the caller's collector and the shared store.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * A flow of [Action.CommentPostedAction] with filtering by Tag ID.
 */

class TagFilteredFlowA(
    private val upstream: Flow<Action.CommentPostedAction>,
    private val store: CommentStore
) : Flow<Action.CommentPostedAction> {

    override suspend fun collect(collector: FlowCollector<Action.CommentPostedAction>) {
        upstream.collect(TagFilteredCollectorA(collector, store))
    }
}

/*
 * Keeps only restore actions whose tagId matches the store: each collect call wraps the caller's
 * collector in a new TagFilteredCollectorF, and upstream is collected through it.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * A flow of [Action.RestoreAction] with filtering by Tag ID.
 */

class TagFilteredFlowF(
    private val upstream: Flow<Action.RestoreAction>,
    private val store: CommentStore
) : Flow<Action.RestoreAction> {

    override suspend fun collect(collector: FlowCollector<Action.RestoreAction>) {
        upstream.collect(TagFilteredCollectorF(collector, store))
    }
}

package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GiftListAction

/**
 * A flow of [GiftListAction.CommentDeletedAction] with filtering by Tag ID.
 */

class TagFilteredFlowC(
    private val upstream: Flow<GiftListAction.CommentDeletedAction>,
    private val store: CommentStore
) : Flow<GiftListAction.CommentDeletedAction> {

    /**
     * Each collect call makes a new filter; deletions whose tag differs from the store's never
     * arrive.
     */
    override suspend fun collect(collector: FlowCollector<GiftListAction.CommentDeletedAction>) {
        upstream.collect(TagFilteredCollectorC(collector, store))
    }
}

package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GiftListAction

/**
 * A flow of [GiftListAction.CommentPostedAction] with filtering by Tag ID.
 */

class TagFilteredFlowA(
    private val upstream: Flow<GiftListAction.CommentPostedAction>,
    private val store: CommentStore
) : Flow<GiftListAction.CommentPostedAction> {

    /**
     * Each collect call wraps the collector in a new filter; the store is shared across
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<GiftListAction.CommentPostedAction>) {
        upstream.collect(TagFilteredCollectorA(collector, store))
    }
}

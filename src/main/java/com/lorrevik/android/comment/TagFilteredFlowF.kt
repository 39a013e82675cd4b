package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GiftListAction

/**
 * A flow of [GiftListAction.RestoreAction] with filtering by Tag ID.
 */

class TagFilteredFlowF(
    private val upstream: Flow<GiftListAction.RestoreAction>,
    private val store: CommentStore
) : Flow<GiftListAction.RestoreAction> {

    /**
     * Each collect call makes a new filter; restores whose tag differs from the store's are
     * dropped.
     */
    override suspend fun collect(collector: FlowCollector<GiftListAction.RestoreAction>) {
        upstream.collect(TagFilteredCollectorF(collector, store))
    }
}

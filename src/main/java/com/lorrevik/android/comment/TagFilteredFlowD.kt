package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GiftListAction

/**
 * A flow of [GiftListAction.FeedLoadedAction] with filtering by Tag ID.
 */

class TagFilteredFlowD(
    private val upstream: Flow<GiftListAction.FeedLoadedAction>,
    private val store: CommentStore
) : Flow<GiftListAction.FeedLoadedAction> {

    /**
     * Each collect call makes a new filter; feeds whose tag differs from the store's are dropped.
     */
    override suspend fun collect(collector: FlowCollector<GiftListAction.FeedLoadedAction>) {
        upstream.collect(TagFilteredCollectorD(collector, store))
    }
}

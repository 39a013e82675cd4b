package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GiftListAction

/**
 * A flow of [GiftListAction.CommentPageLoadedAction] with filtering by Tag ID.
 */

class TagFilteredFlowB(
    private val upstream: Flow<GiftListAction.CommentPageLoadedAction>,
    private val store: CommentStore
) : Flow<GiftListAction.CommentPageLoadedAction> {

    /**
     * Each collect call makes a new filter; pages whose tag differs from the store's never arrive.
     */
    override suspend fun collect(collector: FlowCollector<GiftListAction.CommentPageLoadedAction>) {
        upstream.collect(TagFilteredCollectorB(collector, store))
    }
}

package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GiftListAction

/**
 * A flow of [GiftListAction.CampaignLoadedAction] with filtering by Tag ID.
 */

class TagFilteredFlowE(
    private val upstream: Flow<GiftListAction.CampaignLoadedAction>,
    private val store: CommentStore
) : Flow<GiftListAction.CampaignLoadedAction> {

    /**
     * Each collect call makes a new filter; campaigns whose tag differs from the store's never
     * arrive.
     */
    override suspend fun collect(collector: FlowCollector<GiftListAction.CampaignLoadedAction>) {
        upstream.collect(TagFilteredCollectorE(collector, store))
    }
}

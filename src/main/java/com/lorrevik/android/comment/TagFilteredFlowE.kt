/*
 * Keeps only campaign-loaded actions whose tagId matches the store: each collect call wraps the
 * caller's collector in a new TagFilteredCollectorE, and upstream is collected through it.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * A flow of [Action.CampaignLoadedAction] with filtering by Tag ID.
 */

class TagFilteredFlowE(
    private val upstream: Flow<Action.CampaignLoadedAction>,
    private val store: CommentStore
) : Flow<Action.CampaignLoadedAction> {

    override suspend fun collect(collector: FlowCollector<Action.CampaignLoadedAction>) {
        upstream.collect(TagFilteredCollectorE(collector, store))
    }
}

/*
 * Turns the source action flow into a flow of campaign popup data, one value per action, read only
 * while a caller collects.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.CampaignPopupData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * Maps campaign loaded actions to their popup data
 */
class CampaignUpdatedLiveDataSource(private val source: Flow<Action>) : Flow<CampaignPopupData?> {
    override suspend fun collect(collector: FlowCollector<CampaignPopupData?>) {
        source.collect {
            // Other action types throw ClassCastException here, so the source must already be
            // filtered.
            collector.emit((it as Action.CampaignLoadedAction).campaignPopupData)
        }
    }
}

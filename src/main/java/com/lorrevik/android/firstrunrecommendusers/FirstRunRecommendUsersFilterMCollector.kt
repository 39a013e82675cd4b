package com.lorrevik.android.firstrunrecommendusers

import unnamed.Flow
import unnamed.GiftListAction
import unnamed.ProducerScope

class FirstRunRecommendUsersFilterCollector(private val flow: Flow<Any?>) {
    suspend fun collect(scope: ProducerScope<GiftListAction.MetadataChangedAction>) {
        // Suspends until the flow completes; each call makes its own sink.
        flow.collect(FirstRunRecommendUsersFilterMSink(scope))
    }
}

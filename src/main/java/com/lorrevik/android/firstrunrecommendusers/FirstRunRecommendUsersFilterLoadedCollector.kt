package com.lorrevik.android.firstrunrecommendusers

import unnamed.Flow
import unnamed.GiftListAction
import unnamed.ProducerScope

class FirstRunRecommendUsersFilterLoadedCollector(private val flow: Flow<Any?>) {
    suspend fun collect(scope: ProducerScope<GiftListAction.RecommendUsersLoadedAction>) {
        // Suspends until the flow completes; each call makes its own sink.
        flow.collect(FirstRunRecommendUsersFilterLoadedSink(scope))
    }
}

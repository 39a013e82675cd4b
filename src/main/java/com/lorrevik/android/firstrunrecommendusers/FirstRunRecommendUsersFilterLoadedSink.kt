package com.lorrevik.android.firstrunrecommendusers

import unnamed.FlowCollector
import unnamed.GiftListAction
import unnamed.ProducerScope

class FirstRunRecommendUsersFilterLoadedSink<T>(private val scope: ProducerScope<T>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and any value that is not a RecommendUsersLoadedAction are dropped and never reach
        // the scope.
        val typedValue = value as? GiftListAction.RecommendUsersLoadedAction ?: return
        // Hands the value to the scope without suspending
        scope.n(typedValue as T)
    }
}

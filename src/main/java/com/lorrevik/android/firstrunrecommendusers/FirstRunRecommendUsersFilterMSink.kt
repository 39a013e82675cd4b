package com.lorrevik.android.firstrunrecommendusers

import unnamed.FlowCollector
import unnamed.GiftListAction
import unnamed.ProducerScope

class FirstRunRecommendUsersFilterMSink<T>(private val scope: ProducerScope<T>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and any value that is not a MetadataChangedAction are dropped and never reach the
        // scope.
        val typedValue = value as? GiftListAction.MetadataChangedAction ?: return
        // Hands the value to the scope without suspending
        scope.n(typedValue as T)
    }
}

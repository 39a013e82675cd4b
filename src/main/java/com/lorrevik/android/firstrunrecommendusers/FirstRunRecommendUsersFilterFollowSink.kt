package com.lorrevik.android.firstrunrecommendusers

import unnamed.FlowCollector
import unnamed.GiftListAction
import unnamed.ProducerScope

class FirstRunRecommendUsersFilterFollowSink<T>(private val scope: ProducerScope<T>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and any value that is not a FollowResultAction are dropped and never reach the
        // scope.
        val typedValue = value as? GiftListAction.FollowResultAction ?: return
        // Hands the value to the scope without suspending
        scope.n(typedValue as T)
    }
}

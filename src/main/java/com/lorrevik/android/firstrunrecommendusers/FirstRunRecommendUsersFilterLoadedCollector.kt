/*
 * Forwards only recommend-users-loaded actions from an untyped flow into a producer channel,
 * suspending until the source flow completes.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.Flow
import unnamed.Action
import kotlinx.coroutines.channels.ProducerScope

class FirstRunRecommendUsersFilterLoadedCollector(private val flow: Flow<Any?>) {
    suspend fun collect(scope: ProducerScope<Action.RecommendUsersLoadedAction>) {
        flow.collect(FirstRunRecommendUsersFilterLoadedSink(scope))
    }
}

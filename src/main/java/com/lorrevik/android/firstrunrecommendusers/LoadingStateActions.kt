/*
 * Filters an action stream down to loading-state actions; each match is forwarded, any other
 * action ignored.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.Action

internal fun Flow<Action>.loadingStateActions() = channelFlow<Action.LoadingStateAction> {
    collect {
        (it as? Action.LoadingStateAction)?.let {
            trySend(it)
        }
    }
}

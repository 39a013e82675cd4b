/*
 * Narrows an action stream to clear-snackbar actions, forwarding each match into the channel flow
 * and skipping others.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.Action

internal fun Flow<Action>.clearSnackbarActions() = channelFlow<Action.ClearSnackbarAction> {
    collect {
        (it as? Action.ClearSnackbarAction)?.let {
            trySend(it)
        }
    }
}

/*
 * Filters an action stream down to snackbar actions, forwarding each match into the channel flow
 * and ignoring others.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.Action

internal fun Flow<Action>.showSnackbarActions() = channelFlow<Action.SnackbarAction> {
    collect {
        (it as? Action.SnackbarAction)?.let {
            trySend(it)
        }
    }
}

/*
 * Filters an action stream down to playback-state-changed actions, forwarding each match into the
 * channel flow and ignoring the rest.
 */
package com.lorrevik.android.firstrunrecommendusers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.Action

internal fun Flow<Action>.playbackStateChangedActions() = channelFlow<Action.PlaybackStateChangedAction> {
    collect {
        (it as? Action.PlaybackStateChangedAction)?.let {
            trySend(it)
        }
    }
}

/*
 * Sets the model's close event to a new Event that carries only Unit.
 */
package com.lorrevik.android.liveimprove.room

import com.lorrevik.android.model.util.Event

private suspend fun LeaveLiveCloseEventSuspend(model: LiveRoomViewModel) {
    model._closeEvent.value = Event(Unit)
}

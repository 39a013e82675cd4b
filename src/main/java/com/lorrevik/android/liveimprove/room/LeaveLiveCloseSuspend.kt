/*
 * Replaces the model's close event with a new Event that carries only Unit, the same way as
 * LeaveLiveCloseEventSuspend.
 */
package com.lorrevik.android.liveimprove.room

import com.lorrevik.android.model.util.Event

private suspend fun LeaveLiveCloseSuspend(model: LiveRoomViewModel) {
    model._closeEvent.value = Event(Unit)
}

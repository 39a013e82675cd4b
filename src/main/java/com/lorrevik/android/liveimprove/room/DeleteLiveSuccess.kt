/*
 * Wraps Unit in an Event and posts it as the view model's close event once the live is deleted.
 */
package com.lorrevik.android.liveimprove.room

import com.lorrevik.android.model.util.Event

class DeleteLiveSuccess(private val model: LiveRoomViewModel) {
    operator fun invoke() {
        model._closeEvent.value = Event(Unit)
    }
}

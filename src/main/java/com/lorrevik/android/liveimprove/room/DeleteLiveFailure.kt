/*
 * Posts the view model's close event when deleting the live fails.
 */
package com.lorrevik.android.liveimprove.room

import com.lorrevik.android.model.util.Event

class DeleteLiveFailure(private val model: LiveRoomViewModel) {
    operator fun invoke() {
        // The room closes here just as it does when the deletion succeeds.
        model._closeEvent.value = Event(Unit)
    }
}

/*
 * Exposes the notification event stream of a database data source to the UI, and starts that
 * source for a room when asked.
 */
package com.lorrevik.android.liveimprove.setlist.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorrevik.android.data.source.datasource.live.LiveNotificationDatabaseDataSource
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.util.Event

class AddLiveSetListViewModel(
    private val liveNotificationDatabaseDataSource: LiveNotificationDatabaseDataSource
) : ViewModel() {

    val notificationEvent: LiveData<Event<Notification>> =
        liveNotificationDatabaseDataSource.observeNotificationEvent()

    fun loadNotification(roomId: String) {
        // notificationEvent was obtained at construction, before any room was set here; this call
        // starts the source for roomId.
        liveNotificationDatabaseDataSource.initialize(roomId)
    }
}

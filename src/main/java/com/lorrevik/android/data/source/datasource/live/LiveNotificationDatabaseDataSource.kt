/*
 * Declares a room-scoped notification feed: initialize takes a room id, observeNotificationEvent
 * yields Event-wrapped Notification LiveData, and destroy ends it.
 */
package com.lorrevik.android.data.source.datasource.live

import androidx.lifecycle.LiveData
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.util.Event

interface LiveNotificationDatabaseDataSource {

    fun initialize(roomId: String)

    fun observeNotificationEvent(): LiveData<Event<Notification>>

    fun destroy()
}

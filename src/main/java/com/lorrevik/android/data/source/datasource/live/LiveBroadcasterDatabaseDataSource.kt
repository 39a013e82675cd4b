/*
 * Declares a room-scoped broadcaster feed: initialize takes a room id, observeBroadcasterEvent
 * yields Event-wrapped Broadcaster LiveData, and destroy ends it.
 */
package com.lorrevik.android.data.source.datasource.live

import androidx.lifecycle.LiveData
import com.lorrevik.android.model.live.Broadcaster
import com.lorrevik.android.model.util.Event

interface LiveBroadcasterDatabaseDataSource {

    fun initialize(roomId: String)

    fun observeBroadcasterEvent(): LiveData<Event<Broadcaster>>

    fun destroy()

}

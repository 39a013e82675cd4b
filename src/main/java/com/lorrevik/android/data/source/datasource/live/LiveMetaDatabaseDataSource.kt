/*
 * Declares a room-scoped meta feed: initialize takes a room id, observeMetaDataEvent yields
 * Event-wrapped Meta LiveData, and destroy ends it.
 */
package com.lorrevik.android.data.source.datasource.live

import androidx.lifecycle.LiveData
import com.lorrevik.android.model.live.Meta
import com.lorrevik.android.model.util.Event

interface LiveMetaDatabaseDataSource {

    fun initialize(roomId: String)

    fun observeMetaDataEvent(): LiveData<Event<Meta>>

    fun destroy()

}

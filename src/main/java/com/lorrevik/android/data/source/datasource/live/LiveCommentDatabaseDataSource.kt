/*
 * Declares a room-scoped comment feed: initialize takes a room id, observeCommentsEvent yields
 * Event-wrapped LiveComment LiveData, and destroy ends it.
 */
package com.lorrevik.android.data.source.datasource.live

import androidx.lifecycle.LiveData
import com.lorrevik.android.model.live.LiveComment
import com.lorrevik.android.model.util.Event

interface LiveCommentDatabaseDataSource {

    fun initialize(roomId: String)

    fun observeCommentsEvent(): LiveData<Event<LiveComment>>

    fun destroy()

}

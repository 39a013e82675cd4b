/*
 * Declares a room-scoped candidate feed: initialize takes a room id, observeCandidateEvent yields
 * Event-wrapped Candidate LiveData, and destroy ends it.
 */
package com.lorrevik.android.data.source.datasource.live

import androidx.lifecycle.LiveData
import com.lorrevik.android.model.live.Candidate
import com.lorrevik.android.model.util.Event

interface LiveCandidateDatabaseDataSource {

    fun initialize(roomId: String)

    fun observeCandidateEvent(): LiveData<Event<Candidate>>

    fun destroy()

}

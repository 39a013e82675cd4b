package com.lorrevik.android.data.source.repository.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveBroadcasterDatabaseDataSource
import com.lorrevik.android.model.live.Broadcaster
import com.lorrevik.android.model.live.response.BroadcasterResponse
import com.lorrevik.android.model.util.Event
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError

class LiveBroadcasterDatabaseRepository(
    private val realtimeDatabaseDataSource: RealtimeDatabaseDataSource
) : LiveBroadcasterDatabaseDataSource {

    /**
     * Only initialize() sets this, so calling destroy() before the first initialize() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var liveBroadcasterDatabaseReference: DatabaseReference

    /**
     * postValue works from any thread. Values posted before the main thread runs are coalesced, so
     * observers see only the latest.
     */
    private val _broadcasterEvent = MutableLiveData<Event<Broadcaster>>()

    override fun observeBroadcasterEvent(): LiveData<Event<Broadcaster>> = _broadcasterEvent

    private val eventListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            _broadcasterEvent.postValue(Event(Broadcaster.Error))
        }

        /**
         * Called on any value changed in Live Broadcaster node.
         * or at first time reference assigned.
         * @param snapshot contains the data as it was at the time of the event.
         * Its children are converted to users sorted by the time they joined.
         */
        override fun onDataChange(snapshot: DataSnapshot) {
            // Children for which e() or toModel() gives null are dropped silently, not reported as
            // errors.
            val users = snapshot.children
                .mapNotNull { it.getValue(BroadcasterResponse::class.java)?.toModel() }
            // An empty snapshot still posts Data with an empty list. sortedBy is stable, so equal
            // joinedAt values keep snapshot order.
            _broadcasterEvent.postValue(
                Event(Broadcaster.Data(users.sortedBy { it.joinedAt }.map { it.user }))
            )
        }
    }

    override fun initialize(roomId: String) {
        // Clean up current database connection.
        if (::liveBroadcasterDatabaseReference.isInitialized) {
            destroy()
        }
        // The same eventListener is shared across rooms, so the old reference is handled first.
        // After reassignment, destroy() reaches only the new one.
        liveBroadcasterDatabaseReference = realtimeDatabaseDataSource.getLiveBroadcasterDatabaseReference(roomId)
        liveBroadcasterDatabaseReference.addValueEventListener(eventListener)
    }

    /**
     * Removes the listener from the current reference.
     */
    override fun destroy() {
        liveBroadcasterDatabaseReference.removeEventListener(eventListener)
    }
}

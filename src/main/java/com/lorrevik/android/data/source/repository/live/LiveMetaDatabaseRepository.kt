/*
 * Mirrors a live room's meta node from Firebase Realtime Database into a LiveData of Meta events.
 * initialize(roomId) moves the single eventListener onto the new room's reference, removing it
 * from the old one first, and destroy() removes it. destroy needs a prior initialize because the
 * reference is lateinit. Every value change posts the whole node converted by toModel, and a
 * cancelled listener posts Meta.Error.
 */
package com.lorrevik.android.data.source.repository.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveMetaDatabaseDataSource
import com.lorrevik.android.model.live.Meta
import com.lorrevik.android.model.live.response.MetaResponse
import com.lorrevik.android.model.util.Event
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError

class LiveMetaDatabaseRepository(private val realtimeDatabaseDataSource: RealtimeDatabaseDataSource) :
    LiveMetaDatabaseDataSource {

    private val _metaEvent = MutableLiveData<Event<Meta>>()
    override fun observeMetaDataEvent(): LiveData<Event<Meta>> = _metaEvent

    private lateinit var liveMetaDatabaseReference: DatabaseReference

    override fun initialize(roomId: String) {
        if (this::liveMetaDatabaseReference.isInitialized) {
            destroy()
        }
        liveMetaDatabaseReference =
            realtimeDatabaseDataSource.getLiveMetaDatabaseReference(roomId)
        // A value listener fires once with the current contents right after attaching, then again
        // on every change at or below the node.
        liveMetaDatabaseReference.addValueEventListener(eventListener)
    }

    override fun destroy() {
        liveMetaDatabaseReference.removeEventListener(eventListener)
    }

    private val eventListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // An empty node gives null and posts nothing, so observers keep the last Meta they
            // saw.
            val data = snapshot.getValue<MetaResponse>(MetaResponse::class.java)?.toModel()
            if (data != null) {
                _metaEvent.postValue(Event(data))
            }
        }

        override fun onCancelled(error: DatabaseError) {
            // Firebase drops a cancelled listener itself, so no more meta arrives until initialize
            // runs again.
            _metaEvent.postValue(Event(Meta.Error))
        }
    }
}

/*
 * Keeps a live room's set list in sync with a Firebase Realtime Database node and reports it both
 * as Event values on a LiveData and through an optional EventListener. initialize(roomId) moves
 * the single value listener onto the new room's reference after removing it from the previous one,
 * and destroy() removes it. Each change rebuilds the whole list from the node's children, sorted
 * by order. A cancelled listener reports SetList.Error and onCancelled.
 */
package com.lorrevik.android.data.source.repository.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveSetListDatabaseDataSource
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.live.response.SetListResponse
import com.lorrevik.android.model.util.Event
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError

class LiveSetListDatabaseRepository(private val realtimeDatabaseDataSource: RealtimeDatabaseDataSource) :
    LiveSetListDatabaseDataSource {

    private val _setListEvent = MutableLiveData<Event<SetList>>()
    override fun observeSetListEvent(): LiveData<Event<SetList>> = _setListEvent

    private lateinit var liveSetListDatabaseReference: DatabaseReference
    /**
     * Holds at most one callback; setting another replaces it, and it stays set across initialize
     * and destroy.
     */
    private var listener: EventListener? = null

    override fun initialize(roomId: String) {
        if (this::liveSetListDatabaseReference.isInitialized) {
            destroy()
        }
        liveSetListDatabaseReference =
            realtimeDatabaseDataSource.getLiveSetListDatabaseReference(roomId)
        liveSetListDatabaseReference.addValueEventListener(eventListener)
    }

    override fun setOnDataChangedListener(listener: EventListener) {
        this.listener = listener
    }

    override fun destroy() {
        liveSetListDatabaseReference.removeEventListener(eventListener)
    }

    private val eventListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val data = snapshot.children.mapNotNull { dataSnapshot ->
                val key = dataSnapshot.key ?: return
                // Children with no data map to null and are dropped by mapNotNull.
                dataSnapshot.getValue<SetListResponse>(SetListResponse::class.java)
                    ?.toModel(key)
            }.sortedBy { it.order }

            // An empty node still posts SetList.Data with an empty list.
            _setListEvent.postValue(Event(SetList.Data(data)))
            // The callback runs directly in the Firebase callback, right after the LiveData value
            // is queued.
            listener?.onDataChanged(data)
        }

        override fun onCancelled(error: DatabaseError) {
            _setListEvent.postValue(Event(SetList.Error))
            listener?.onCancelled()
        }
    }

    /**
     * Callback contract for setOnDataChangedListener; onDataChanged receives the same sorted list
     * as the LiveData event.
     */
    interface EventListener {
        fun onDataChanged(data: List<SetList.Item>)
        fun onCancelled()
    }
}

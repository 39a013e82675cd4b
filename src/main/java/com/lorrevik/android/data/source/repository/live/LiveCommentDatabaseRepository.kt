/*
 * Streams the comments of one live room from a Firebase Realtime Database child list into a
 * LiveData of Event values. initialize(roomId) attaches the shared childEventListener to that
 * room's reference, first detaching it from any previous room, and destroy() detaches it. Only
 * child additions are handled: each one is read as a LiveCommentResponse, converted with its key,
 * wrapped in LiveComment.Data and posted. Changes, removals, moves and cancellation produce
 * nothing.
 */
package com.lorrevik.android.data.source.repository.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCommentDatabaseDataSource
import com.lorrevik.android.model.live.LiveComment
import com.lorrevik.android.model.live.response.LiveCommentResponse
import com.lorrevik.android.model.util.Event
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseError

class LiveCommentDatabaseRepository(private val realtimeDatabaseDataSource: RealtimeDatabaseDataSource) :
    LiveCommentDatabaseDataSource {

    private val _commentEvent = MutableLiveData<Event<LiveComment>>()
    override fun observeCommentsEvent(): LiveData<Event<LiveComment>> = _commentEvent

    /**
     * Assigned only in initialize; destroy reads it, so destroy must not run before the first
     * initialize.
     */
    private lateinit var liveCommentDatabaseReference: DatabaseReference

    override fun initialize(roomId: String) {
        // Switching rooms removes the listener from the old reference first, so comments from two
        // rooms never feed the same LiveData.
        if (this::liveCommentDatabaseReference.isInitialized) {
            destroy()
        }
        liveCommentDatabaseReference =
            realtimeDatabaseDataSource.getLiveCommentDatabaseReference(roomId)
        // Firebase calls onChildAdded once for each child already present and then for each new
        // one, so existing comments are posted too.
        liveCommentDatabaseReference.addChildEventListener(childEventListener)
    }

    override fun destroy() {
        liveCommentDatabaseReference.removeEventListener(childEventListener)
    }

    private val childEventListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            // A child without a key is skipped because toModel needs it.
            val key = snapshot.key ?: return
            // getValue returns null when the child holds no data, and then nothing is posted.
            val item = snapshot.getValue<LiveCommentResponse>(LiveCommentResponse::class.java)
                ?.toModel(key)
            if (item != null) {
                // postValue queues the value for the main thread, so observers see it
                // asynchronously.
                _commentEvent.postValue(Event(LiveComment.Data(item)))
            }
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildKey: String?) {
            // no implementation
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {
            // no implementation
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildKey: String?) {
            // no implementation
        }

        override fun onCancelled(error: DatabaseError) {
            // no implementation
        }
    }
}

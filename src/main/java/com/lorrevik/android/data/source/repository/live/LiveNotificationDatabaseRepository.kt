/*
 * Delivers the notifications of one live room, read from a Firebase Realtime Database child list,
 * as Event values on a LiveData. initialize(roomId) registers childEventListener on that room's
 * reference after unregistering it from any earlier room, and destroy() unregisters it. Each added
 * child is read as a NotificationResponse, converted with its key and posted as Notification.Data.
 * Edits, removals, moves and cancellation are ignored, so a failed listener simply goes quiet.
 */
package com.lorrevik.android.data.source.repository.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveNotificationDatabaseDataSource
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.live.response.NotificationResponse
import com.lorrevik.android.model.util.Event
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseError

class LiveNotificationDatabaseRepository(private val realtimeDatabaseDataSource: RealtimeDatabaseDataSource) :
    LiveNotificationDatabaseDataSource {

    private val _notificationEvent = MutableLiveData<Event<Notification>>()
    override fun observeNotificationEvent(): LiveData<Event<Notification>> = _notificationEvent

    /**
     * lateinit, set by initialize; calling destroy first would fail when this is read.
     */
    private lateinit var liveNotificationDatabaseReference: DatabaseReference

    override fun initialize(roomId: String) {
        // The same listener object is reused for every room, so it is removed from the old
        // reference before being added to the new one.
        if (this::liveNotificationDatabaseReference.isInitialized) {
            destroy()
        }
        liveNotificationDatabaseReference =
            realtimeDatabaseDataSource.getLiveNotificationDatabaseReference(roomId)
        // Children already stored under the node are reported through onChildAdded as soon as the
        // listener is attached, followed by later additions.
        liveNotificationDatabaseReference.addChildEventListener(childEventListener)
    }

    override fun destroy() {
        liveNotificationDatabaseReference.removeEventListener(childEventListener)
    }

    private val childEventListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            // A keyless snapshot ends the callback early, because the key is passed to toModel.
            val key = snapshot.key ?: return
            // A child with no data maps to null and is skipped without posting.
            val item = snapshot.getValue<NotificationResponse>(NotificationResponse::class.java)
                ?.toModel(key)
            if (item != null) {
                _notificationEvent.postValue(Event(Notification.Data(item)))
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

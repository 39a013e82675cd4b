package com.lorrevik.android.data.source.repository.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCandidateDatabaseDataSource
import com.lorrevik.android.model.live.Candidate
import com.lorrevik.android.model.live.response.CandidateResponse
import com.lorrevik.android.model.util.Event
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError

class LiveCandidateDatabaseRepository(
    private val realtimeDatabaseDataSource: RealtimeDatabaseDataSource
) : LiveCandidateDatabaseDataSource {

    /**
     * Only initialize() sets this, so calling destroy() before the first initialize() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var liveCandidateDatabaseReference: DatabaseReference

    private val _candidateEvent = MutableLiveData<Event<Candidate>>()
    override fun observeCandidateEvent(): LiveData<Event<Candidate>> = _candidateEvent

    private val eventListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            _candidateEvent.postValue(Event(Candidate.Error))
        }

        /**
         * Called on any value changed in Live Candidate node.
         * or at first time reference assigned.
         * @param snapshot contains the data as it was at the time of the event.
         * If any child has no key, nothing is posted.
         */
        override fun onDataChange(snapshot: DataSnapshot) {
            val data = snapshot.children
                .mapNotNull { child ->
                    val userId = child.key ?: return
                    // A null from e() or toModel() drops only this child.
                    child.getValue(CandidateResponse::class.java)?.toModel(userId)
                }
            // An empty snapshot still posts Data with an empty list.
            _candidateEvent.postValue(
                Event(Candidate.Data(data))
            )
        }
    }

    override fun initialize(roomId: String) {
        // Clean up current database connection.
        if (::liveCandidateDatabaseReference.isInitialized) {
            destroy()
        }
        // The same eventListener is shared across rooms, so the old reference is handled before it
        // is replaced.
        liveCandidateDatabaseReference = realtimeDatabaseDataSource.getLiveCandidateDatabaseReference(roomId)
        liveCandidateDatabaseReference.addValueEventListener(eventListener)
    }

    /**
     * Removes the listener from the current reference.
     */
    override fun destroy() {
        liveCandidateDatabaseReference.removeEventListener(eventListener)
    }
}

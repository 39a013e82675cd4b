/*
 * Watches a Firebase Realtime Database node for one movie's upload progress and maps its integer
 * value onto a MovieUploadProgressStatus in MovieUploadData. initialize attaches the single
 * eventListener to the reference for a movie id, after detaching it from any previous reference.
 * destroy detaches it again. initialize must run before destroy, because destroy reads the
 * lateinit reference.
 */
package com.lorrevik.android.data.source.repository

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.model.MovieUploadData
import com.lorrevik.android.model.MovieUploadProgressStatus
import com.lorrevik.android.model.MovieUploadServerProgressStatus

class MovieUploadProgressStatusDataBaseRepository(
    private val movieUploadData: MovieUploadData,
    private val realtimeDatabaseDataSource: RealtimeDatabaseDataSource
) {
    /**
     * Empty means no movie is watched. destroy resets it, so a later initialize with the same id
     * attaches the listener again instead of returning early.
     */
    private var currentMovieId = ""
    private lateinit var databaseReference: DatabaseReference

    private val eventListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            movieUploadData.updateStatus(MovieUploadProgressStatus.FIREBASE_DATABASE_ERROR)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // A missing or null value counts as UPLOADING. The integer is used as an ordinal, so 1
            // picks the second constant, and a value outside the enum range throws.
            val uploadProgressStatus = snapshot.getValue(Int::class.java)?.let {
                MovieUploadServerProgressStatus.values()[it]
            } ?: MovieUploadServerProgressStatus.UPLOADING

            // UPLOADING leaves the current status untouched. Only the finished and failed states
            // are posted.
            when (uploadProgressStatus) {
                MovieUploadServerProgressStatus.UPLOADING -> {
                    // NOP
                }
                MovieUploadServerProgressStatus.COMPLETED -> movieUploadData.updateStatus(
                    MovieUploadProgressStatus.COMPLETED
                )
                MovieUploadServerProgressStatus.FAILED -> movieUploadData.updateStatus(
                    MovieUploadProgressStatus.SERVER_FAILED
                )
            }
        }
    }

    fun initialize(movieId: String) {
        // Repeating the same id does nothing, which keeps a second listener off the same node.
        if (currentMovieId == movieId) return

        if (::databaseReference.isInitialized) databaseReference.removeEventListener(eventListener)
        currentMovieId = movieId
        databaseReference = realtimeDatabaseDataSource.getMovieUploadProgressStatusDatabaseReference(movieId)
        databaseReference.addValueEventListener(eventListener)
    }

    fun destroy() {
        databaseReference.removeEventListener(eventListener)
        currentMovieId = ""
    }
}

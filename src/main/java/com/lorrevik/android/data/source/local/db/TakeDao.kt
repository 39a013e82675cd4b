/*
 * Queries the draft table, newest timestamp first; the Flowable methods re-emit whenever that
 * table changes.
 */
package com.lorrevik.android.data.source.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable

@Dao
interface TakeDao {
    @Query("SELECT * FROM draft ORDER BY timestamp DESC")
    fun getAllTakes(): List<TakeEntity>

    @Query("SELECT * FROM draft ORDER BY timestamp DESC")
    fun getAllTakesWithFlowable(): Flowable<List<TakeEntity>>

    @Query("SELECT COUNT(_id) FROM draft")
    fun getNumberOfRows(): Int

    @Query("SELECT * FROM draft WHERE _id = :id")
    fun getTakeById(id: Int): Flowable<TakeEntity>

    /**
     * On a duplicate filename and timestamp the old row is replaced, which can give it a new _id;
     * returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTake(take: TakeEntity): Long

    @Query("DELETE FROM draft")
    fun deleteAllTakes()
}

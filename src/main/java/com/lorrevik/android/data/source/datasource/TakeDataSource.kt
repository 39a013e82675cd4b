/*
 * Gives the stored takes as blocking lists and as Flowables, and counts, inserts and deletes them.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.data.source.local.db.TakeEntity
import io.reactivex.Flowable

/**
 * The stored recording takes.
 */
interface TakeDataSource {

    fun deleteAllTakes()

    fun getAllTakes(): List<TakeEntity>

    fun getAllTakesWithFlowable(): Flowable<List<TakeEntity>>

    fun getNumberOfRows(): Int

    fun getTakeById(id: Int): Flowable<TakeEntity>

    fun insertTake(take: TakeEntity): Long
}

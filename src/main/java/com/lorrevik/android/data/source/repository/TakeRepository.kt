/*
 * Passes take-record reads and writes straight to the local DAO, with no caching or
 * transformation. The list, count and insert calls return plain values, so they run on the
 * caller's thread. The Flowable variants deliver their results as a stream instead.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.TakeDataSource
import com.lorrevik.android.data.source.local.db.TakeDao
import com.lorrevik.android.data.source.local.db.TakeEntity
import io.reactivex.Flowable

class TakeRepository(val takeDao: TakeDao) : TakeDataSource {

    override fun deleteAllTakes() = takeDao.deleteAllTakes()

    override fun getAllTakes(): List<TakeEntity> = takeDao.getAllTakes()

    override fun getAllTakesWithFlowable(): Flowable<List<TakeEntity>> = takeDao.getAllTakesWithFlowable()

    override fun getNumberOfRows(): Int = takeDao.getNumberOfRows()

    /**
     * The id is forwarded to the DAO lookup unchanged.
     */
    override fun getTakeById(id: Int): Flowable<TakeEntity> = takeDao.getTakeById(id)

    /**
     * Returns the Long that the DAO insert produces.
     */
    override fun insertTake(take: TakeEntity): Long = takeDao.insertTake(take)

}

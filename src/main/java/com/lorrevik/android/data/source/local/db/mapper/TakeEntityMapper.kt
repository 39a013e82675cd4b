/*
 * Converts Room take entities into display takes and collects them into a TakeList, either on a
 * plain list or on each emission of a Flowable; the Flowable overloads just apply the list
 * versions to every emitted list.
 */
package com.lorrevik.android.data.source.local.db.mapper

import androidx.annotation.VisibleForTesting
import com.lorrevik.android.data.source.local.db.TakeEntity
import com.lorrevik.android.model.TakeList
import io.reactivex.Flowable

private const val TAKE_DISPLAY_NAME_PREFIX = "Take "

// Takes are numbered in reverse order: the first entity gets the highest number.
@VisibleForTesting
fun List<TakeEntity>.toTakes() = map {
    // With three entities, the first is named "Take 3" and the last "Take 1"; a null path or
    // timestamp becomes an empty string.
    TakeList.Take(
        "$TAKE_DISPLAY_NAME_PREFIX${size - indexOf(it)}",
        it.filePath.orEmpty(),
        it.duration,
        it.timestamp.orEmpty()
    )
}

@VisibleForTesting
fun List<TakeList.Take>.addToTakeList(takeList: TakeList) = map { takeList.takes.add(it) }

@VisibleForTesting
fun Flowable<List<TakeEntity>>.toTakes(): Flowable<List<TakeList.Take>> =
    this.map { it.toTakes() }

@VisibleForTesting
fun Flowable<List<TakeList.Take>>.toTakeList(): Flowable<TakeList> =
    this.map {
        TakeList().apply {
            it.addToTakeList(this)
        }
    }

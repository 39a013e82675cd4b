/*
 * Declares a room-scoped set-list feed with the same initialize, observe and destroy shape as the
 * other live database sources. It also has a setter that registers a
 * LiveSetListDatabaseRepository.EventListener for data changes.
 */
package com.lorrevik.android.data.source.datasource.live

import androidx.lifecycle.LiveData
import com.lorrevik.android.data.source.repository.live.LiveSetListDatabaseRepository
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.util.Event

interface LiveSetListDatabaseDataSource {

    fun initialize(roomId: String)

    fun setOnDataChangedListener(eventListener: LiveSetListDatabaseRepository.EventListener)

    fun observeSetListEvent(): LiveData<Event<SetList>>

    fun destroy()

}

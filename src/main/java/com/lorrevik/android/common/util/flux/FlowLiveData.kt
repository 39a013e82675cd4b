package com.lorrevik.android.common.util.flux

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.lorrevik.android.common.flux.store.Store
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.produceIn

/**
 * Collects the flow into a [ChannelLiveData] that holds its latest item, starting from
 * [initialValue] when one is given. Collection ends when the store is cleared.
 */
fun <T : Any> Flow<T>.toLiveData(store: Store, initialValue: T?): LiveData<T> {
    val channel = produceIn(GlobalScope)
    // Cancelling the channel also stops the producer, which would otherwise wait forever.
    store.addHook { channel.cancel() }
    return ChannelLiveData(initialValue, store, channel)
}

/**
 * Like [toLiveData], with each item wrapped in an [Event], so that observers act on it once.
 */
fun <T : Any> Flow<T>.toLiveDataWithEvent(store: Store, initialValue: T?): LiveData<Event<T>> =
    map { Event(it) }.toLiveData(store, initialValue?.let { Event(it) })

/**
 * [Lifecycle.createJob] with the lifecycle passed as an argument.
 */
fun createJob(lifecycle: Lifecycle, activeWhile: Lifecycle.State = Lifecycle.State.INITIALIZED) =
    lifecycle.createJob(activeWhile)

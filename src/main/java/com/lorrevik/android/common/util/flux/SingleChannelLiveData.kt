/*
 * Relays the items of a channel into a SingleLiveEvent, after an optional initial value, until the
 * channel closes or a store hook cancels the relaying job.
 */
package com.lorrevik.android.common.util.flux

import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.flux.store.Store
import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class SingleChannelLiveData<T : Any>(initialValue: T?, store: Store, channel: ReceiveChannel<T>) : SingleLiveEvent<T>(), CoroutineScope by GlobalScope {

    init {
        initialValue?.let {
            value = it
        }

        // Each received item is posted rather than set, so it reaches the event through the main
        // thread's queue.
        val job = launch(CoroutinePlugin.mainDispatcher) {
            for (item in channel) {
                postValue(item)
            }
        }

        // Cancelling the job interrupts the pending receive and ends the for loop.
        store.addHook {
            job.cancel()
        }
    }
}

/*
 * Turns the items of a channel into LiveData values, after an optional initial value, and
 * registers a store hook that stops this relaying.
 */
package com.lorrevik.android.common.util.flux

import androidx.lifecycle.LiveData
import com.lorrevik.android.common.flux.store.Store
import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class ChannelLiveData<T : Any>(initialValue: T?, store: Store, channel: ReceiveChannel<T>) : LiveData<T>(), CoroutineScope by GlobalScope {

    init {
        initialValue?.let {
            // Set synchronously, so LiveData needs this constructor to run on the main thread
            // whenever an initial value is given.
            value = it
        }

        // The loop ends when the channel closes or when the store hook cancels this job.
        val job = launch(CoroutinePlugin.mainDispatcher) {
            for (item in channel) {
                postValue(item)
            }
        }

        store.addHook {
            job.cancel()
        }
    }
}

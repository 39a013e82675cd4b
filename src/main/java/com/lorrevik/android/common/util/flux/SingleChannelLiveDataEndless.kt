/*
 * Relays every channel item into a SingleLiveEvent, after an optional initial value; the launched
 * coroutine has no cancelling hook, so it runs until the channel closes.
 */
package com.lorrevik.android.common.util.flux

import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class SingleChannelLiveDataEndless<T : Any>(initialValue: T?, channel: ReceiveChannel<T>) : SingleLiveEvent<T>(), CoroutineScope by GlobalScope {

    init {
        initialValue?.let {
            value = it
        }

        launch(CoroutinePlugin.mainDispatcher) {
            for (item in channel) {
                // Items are posted, so the event is updated through the main thread's queue.
                postValue(item)
            }
        }
    }
}

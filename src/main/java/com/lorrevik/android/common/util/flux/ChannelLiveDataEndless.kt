/*
 * Relays every item of a channel into this LiveData, after an optional initial value; nothing
 * cancels the coroutine, so it runs until the channel closes.
 */
package com.lorrevik.android.common.util.flux

import androidx.lifecycle.LiveData
import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class ChannelLiveDataEndless<T : Any>(initialValue: T?, channel: ReceiveChannel<T>) : LiveData<T>(), CoroutineScope by GlobalScope {

    init {
        initialValue?.let {
            value = it
        }

        launch(CoroutinePlugin.mainDispatcher) {
            for (item in channel) {
                // postValue hands the item to the main thread, and several items posted before it
                // runs collapse into the latest.
                postValue(item)
            }
        }
    }
}

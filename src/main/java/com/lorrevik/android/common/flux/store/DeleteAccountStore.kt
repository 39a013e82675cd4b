/*
 * Exposes, as a LiveData of Unit, a signal raised by AccountDeleted actions on the dispatcher's
 * stateFlow whose tagId matches this store's tag. Collection runs on Dispatchers.IO.
 */
package com.lorrevik.android.common.flux.store

import androidx.lifecycle.LiveData
import com.lorrevik.android.common.util.flux.toLiveData
import com.lorrevik.android.model.TagId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.Dispatcher
import unnamed.Action

class DeleteAccountStore(dispatcher: Dispatcher, private val tagId: TagId) : Store() {

    val deleteAccountSucceeded: LiveData<Unit>

    init {
        val actions = dispatcher.stateFlow
        // Pass on only account deletion actions that belong to this store's tag
        deleteAccountSucceeded = channelFlow<Action.AccountDeleted> {
            actions.collect { if (it is Action.AccountDeleted) trySend(it) }
        }
            .flowOn(Dispatchers.IO)
            .filter { tagId == it.tagId }
            .map { }
            .toLiveData(this, null)
    }

}

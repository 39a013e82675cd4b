/*
 * Exposes, as LiveData, the feed lists from CollaboratorsLoaded actions on the dispatcher's
 * stateFlow whose tagId equals the tag given at construction. The chain is built once in init, so
 * the tag stays fixed for the store's lifetime.
 */
package com.lorrevik.android.common.flux.store

import androidx.lifecycle.LiveData
import com.lorrevik.android.common.util.flux.toLiveData
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.TagId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.Dispatcher
import unnamed.Action

class CollaboratorStore(dispatcher: Dispatcher, private val tagId: TagId) : Store() {

    val collaboratorListUpdated: LiveData<ArrayList<Feed>>

    init {
        val actions = dispatcher.stateFlow
        // Pass on only collaborator list actions that belong to this store's tag
        collaboratorListUpdated = channelFlow<Action.CollaboratorsLoaded> {
            // flowOn below runs this collection on Dispatchers.IO, while filter and map run in the
            // collector's context.
            actions.collect { if (it is Action.CollaboratorsLoaded) trySend(it) }
        }
            .flowOn(Dispatchers.IO)
            .filter { it.tagId == tagId }
            .map { it.feeds }
            .toLiveData(this, null)
    }

}

/*
 * Turns one dispatcher's shared action stream into six LiveData streams for a single screen:
 * snackbar requests, uncancellable loading, loading, refreshing, network and initializing state.
 * Every property runs the same chain over dispatcher.stateFlow: a safe cast keeps one action
 * class, the filter drops actions whose tagId differs from the constructor's, the map pulls out
 * the payload, and the store converts the result to LiveData. Adding a stream means copying this
 * chain with another action class and payload field.
 */
package com.lorrevik.android.common.flux.store

import androidx.lifecycle.LiveData
import com.lorrevik.android.common.util.flux.toLiveData
import com.lorrevik.android.common.util.flux.toLiveDataWithEvent
import com.lorrevik.android.model.InitializingState
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.NetworkState
import com.lorrevik.android.model.RefreshingState
import com.lorrevik.android.model.SnackbarMessageRequest
import com.lorrevik.android.model.TagId
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.Dispatcher
import unnamed.Action.InitializingStateUpdated as Initializing
import unnamed.Action.LoadingStateAction as Loading
import unnamed.Action.NetworkStateUpdated as Network
import unnamed.Action.RefreshingStateUpdated as Refreshing
import unnamed.Action.SnackbarAction as ShowSnackbar
import unnamed.Action.UncancellableLoading
import kotlinx.coroutines.Dispatchers

// Each stream keeps only the dispatcher's actions of one type that carry this screen's tag.
class ScreenStore(dispatcher: Dispatcher, private val tagId: TagId) : Store() {

    /**
     * Only the type check and send run on the IO dispatcher, since flowOn affects just the channelFlow above
     * it; the tag filter and mapping run in the collector's context.
     */
    val showSnackbarMessage: LiveData<Event<SnackbarMessageRequest>> = dispatcher.stateFlow.let { actions ->
        channelFlow<ShowSnackbar> {
            // trySend never suspends the collector, so if the channel's buffer is full, that
            // action is not passed on.
            actions.collect { action -> (action as? ShowSnackbar)?.let { trySend(it) } }
        }
    }.flowOn(Dispatchers.IO)
        .filter { action -> tagId == action.tagId }
        .map { action -> action.request }
        .toLiveDataWithEvent(this, null)

    /**
     * This uses the same chain as the snackbar stream but without Event wrapping, so the
     * loadingState of UncancellableLoading actions is emitted as a plain value.
     */
    val uncancellableLoadingStateChanged: LiveData<LoadingState> = dispatcher.stateFlow.let { actions ->
        channelFlow<UncancellableLoading> {
            actions.collect { action -> (action as? UncancellableLoading)?.let { trySend(it) } }
        }
    }.flowOn(Dispatchers.IO)
        .filter { action -> tagId == action.tagId }
        .map { action -> action.loadingState }
        .toLiveData(this, null)

    /**
     * This reads loadingState like the stream above, but from Loading actions, so the two kinds of
     * loading state reach the screen on separate LiveData.
     */
    val loadingStateChanged: LiveData<LoadingState> = dispatcher.stateFlow.let { actions ->
        channelFlow<Loading> {
            actions.collect { action -> (action as? Loading)?.let { trySend(it) } }
        }
    }.flowOn(Dispatchers.IO)
        .filter { action -> tagId == action.tagId }
        .map { action -> action.loadingState }
        .toLiveData(this, null)

    /**
     * Refreshing, network and initializing actions carry their payload in a field named state,
     * which is what these last three streams emit.
     */
    val refreshingStateChanged: LiveData<RefreshingState> = dispatcher.stateFlow.let { actions ->
        channelFlow<Refreshing> {
            actions.collect { action -> (action as? Refreshing)?.let { trySend(it) } }
        }
    }.flowOn(Dispatchers.IO)
        .filter { action -> tagId == action.tagId }
        .map { action -> action.state }
        .toLiveData(this, null)

    val networkStateChanged: LiveData<NetworkState> = dispatcher.stateFlow.let { actions ->
        channelFlow<Network> {
            actions.collect { action -> (action as? Network)?.let { trySend(it) } }
        }
    }.flowOn(Dispatchers.IO)
        .filter { action -> tagId == action.tagId }
        .map { action -> action.state }
        .toLiveData(this, null)

    /**
     * For a store built with tag A, an Initializing action tagged B passes the cast but is dropped
     * by the filter, so this LiveData never receives it.
     */
    val initializingStateChanged: LiveData<InitializingState> = dispatcher.stateFlow.let { actions ->
        channelFlow<Initializing> {
            actions.collect { action -> (action as? Initializing)?.let { trySend(it) } }
        }
    }.flowOn(Dispatchers.IO)
        .filter { action -> tagId == action.tagId }
        .map { action -> action.state }
        .toLiveData(this, null)
}

/*
 * Holds one tag's state for a first-run screen that recommends users, built from dispatcher
 * actions. Each stream reads the shared stateFlow, keeps one action type and only actions whose
 * tagId matches this store, then exposes the payload as LiveData. The list in
 * recommendUsersUpdated is the shared state. Playback, metadata and follow actions update its
 * entries through the FeedUserUpdates helpers before emitting. playbackUpdated then re-posts that
 * list.
 */
package com.lorrevik.android.firstrunrecommendusers

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorrevik.android.common.flux.store.Store
import com.lorrevik.android.common.util.flux.toLiveData
import com.lorrevik.android.common.util.flux.toLiveDataWithEvent
import com.lorrevik.android.model.FeedItem.RecommendUser
import com.lorrevik.android.model.FollowViewModel
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.SnackbarMessageRequest
import com.lorrevik.android.model.TagId
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.Dispatcher
import unnamed.FeedUserUpdates
import unnamed.Action

class FirstRunRecommendUsersStore(dispatcher: Dispatcher, val tagId: TagId) : Store(),
        FeedUserUpdates {

    /**
     * flowOn(Dispatchers.IO) moves only the operators above it, the type filter, onto IO. The tag
     * filter and map run in the collector's context.
     */
    val loadingState: LiveData<Event<LoadingState>> = dispatcher.stateFlow
            .filterIsInstance<Action.LoadingStateAction>()
            .flowOn(Dispatchers.IO)
            .filter { it.tagId == tagId }
            .map { it.loadingState }
            .toLiveDataWithEvent(this, null)

    val showSnackbarMessage: LiveData<Event<SnackbarMessageRequest>> = dispatcher.stateFlow
            .filterIsInstance<Action.SnackbarAction>()
            .flowOn(Dispatchers.IO)
            .filter { it.tagId == tagId }
            .map { it.request }
            .toLiveDataWithEvent(this, null)

    /**
     * Fires on ClearSnackbarAction for this tag and carries only the fact that it happened.
     */
    val recommendUsersLoadingFailed: LiveData<Event<Unit>> = dispatcher.stateFlow
            .filterIsInstance<Action.ClearSnackbarAction>()
            .flowOn(Dispatchers.IO)
            .filter { it.tagId == tagId }
            .map { Unit }
            .toLiveDataWithEvent(this, null)

    /**
     * The last state held by playbackStateUpdated. It is null until a value arrives, which
     * isPlayingStatus counts as not playing.
     */
    private val playbackState
        get() = playbackStateUpdated.value
    private val playbackStateUpdated: LiveData<PlaybackStateCompat> = dispatcher.stateFlow
            .filterIsInstance<Action.PlaybackStateChangedAction>()
            .flowOn(Dispatchers.IO)
            .filter { it.tagId == tagId }
            .map {
                // Changes the current feeds entries before emitting, so the list posted by
                // playbackUpdated already shows the new state.
                updatePlaybackState(feeds, it.state)
                it.state
            }
            .toLiveData(this, null)
    private val mediaMetadataUpdated: LiveData<MediaMetadataCompat> = dispatcher.stateFlow
            .filterIsInstance<Action.MetadataChangedAction>()
            .flowOn(Dispatchers.IO)
            .filter { it.tagId == tagId }
            .map {
                updateMediaMetadata(feeds, it.metadata)
                it.metadata
            }
            .toLiveData(this, null)
    val recommendUsersUpdated: LiveData<List<RecommendUser>> = dispatcher.stateFlow
            .filterIsInstance<Action.RecommendUsersLoadedAction>()
            .flowOn(Dispatchers.IO)
            .filter { it.tagId == tagId }
            .map { it.recommendUsers }
            .toLiveData(this, null)
    val userFollowed: LiveData<Event<FollowViewModel>> = dispatcher.stateFlow
            .filterIsInstance<Action.FollowResultAction>()
            .flowOn(Dispatchers.IO)
            .filter { it.tagId == tagId }
            .map {
                // Updates the matching entry in feeds first, so followingCount sees the follow
                // result once this emits.
                followUserIfNeeded(feeds, it.model)
                it.model
            }
            .toLiveDataWithEvent(this, null)

    /**
     * A [LiveData] that emits updated [RecommendUser] on change
     * [playbackStateUpdated] or [mediaMetadataUpdated].
     */
    val playbackUpdated: MediatorLiveData<List<RecommendUser>> =
            MediatorLiveData<List<RecommendUser>>().apply {
                // One observer serves both sources and ignores their values. It posts the feeds
                // list each time either source changes.
                val observer = Observer<Any?> { postValue(feeds) }
                addSource(playbackStateUpdated, observer)
                addSource(mediaMetadataUpdated, observer)
            }

    /**
     * Without a loaded list this returns a new empty list, so helpers and counts work on nothing.
     */
    val feeds: List<RecommendUser>
        get() = recommendUsersUpdated.value ?: mutableListOf()

    val followingCount: Int
        get() {
            // With three users of which two are followed, this gives 2.
            return feeds.filter { it.feed.feedUser.isFollowing }.size
        }

    /**
     * Buffering counts as playing. Paused, stopped or no state gives false.
     */
    val isPlayingStatus: Boolean
        get() = playbackState?.state == PlaybackStateCompat.STATE_PLAYING
                || playbackState?.state == PlaybackStateCompat.STATE_BUFFERING

}

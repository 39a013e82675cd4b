/*
 * Backs a screen that lists sound-reservation playlists and adds either one item or a whole
 * playlist to a live room's set list. Each action runs its call on the IO dispatcher inside
 * runCatching, then switches to the main dispatcher to publish a one-shot Event through LiveData.
 * loadList and loadMore share loadingStateData and hasNextItem, so overlapping loads are dropped
 * and paging stops once a page reports no further items. Every failure goes to the shared
 * failureEvent and to CrashReporter.
 */
package com.lorrevik.android.liveimprove.setlist.add.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.PartyPlaylist
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import unnamed.CrashReporter
import unnamed.DisplaySoundReservationPlaylistUseCase

class AddLiveSetListPlayListViewModel(
    private val displaySoundReservationPlaylistUseCase: DisplaySoundReservationPlaylistUseCase,
    private val liveDataSource: LiveDataSource,
) : ViewModel() {
    /**
     * Starts false, so loadMore does nothing until loadList or an earlier loadMore has succeeded
     * with hasNextItem true.
     */
    private var hasNextItem = false
    private val loadingStateData = LoadingStateData()

    private val _playListEvent = MutableLiveData<Event<List<PartyPlaylist>>>()
    val playListEvent: LiveData<Event<List<PartyPlaylist>>> get() = _playListEvent

    private val _failureEvent = MutableLiveData<Event<Throwable>>()
    val failureEvent: LiveData<Event<Throwable>> get() = _failureEvent

    private val _addSetListEvent = MutableLiveData<Event<Unit>>()
    private val _addSetListPlayListEvent = MutableLiveData<Event<Unit>>()

    fun addSetList(roomId: String, itemId: Long) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                // The referer is sent as the string form of LiveRefererType.PLAYLIST.
                liveDataSource.postSetListItem(roomId, itemId, LiveRefererType.PLAYLIST.toString())
            }.run {
                // LiveData.value may only be set on the main thread, hence the switch before
                // either callback runs.
                withContext(CoroutinePlugin.mainDispatcher) {
                    onSuccess {
                        _addSetListEvent.value = Event(Unit)
                    }.onFailure {
                        _failureEvent.value = Event(it)
                        CrashReporter.report(it)
                    }
                }
            }
        }
    }

    fun addSetListEvent(): LiveData<Event<Unit>> {
        return _addSetListEvent
    }

    fun addSetListPlayList(roomId: String, playlistId: Int) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                liveDataSource.postSetListPlayList(roomId, playlistId)
            }.run {
                withContext(CoroutinePlugin.mainDispatcher) {
                    onSuccess {
                        _addSetListPlayListEvent.value = Event(Unit)
                    }.onFailure {
                        _failureEvent.value = Event(it)
                        CrashReporter.report(it)
                    }
                }
            }
        }
    }

    fun addSetListPlayListEvent(): LiveData<Event<Unit>> {
        return _addSetListPlayListEvent
    }

    fun loadList() {
        // The flag is set on the caller's thread before the coroutine starts, so a second call
        // made while a load is in flight returns at once instead of issuing a duplicate request.
        if (loadingStateData.isLoading) return
        loadingStateData.isLoading = true

        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                // Always asks for offset 0, the first page.
                displaySoundReservationPlaylistUseCase.execute(0).await()
            }.run {
                withContext(CoroutinePlugin.mainDispatcher) {
                    onSuccess { playlist ->
                        loadingStateData.isLoading = false
                        // Only the items of this page are emitted; nothing is accumulated here, so
                        // after loadMore the observer receives just the new page and must append
                        // it itself.
                        _playListEvent.value = Event(playlist.itemList)
                        hasNextItem = playlist.hasNextItem
                    }.onFailure {
                        // Cleared on failure as well as success, otherwise every later load would
                        // be blocked.
                        loadingStateData.isLoading = false
                        _failureEvent.value = Event(it)
                        CrashReporter.report(it)
                    }
                }
            }
        }
    }

    fun loadMore(offset: Int) {
        if (loadingStateData.isLoading) return
        // After a failed loadMore, hasNextItem keeps its earlier value, so the same offset can be
        // retried.
        if (!hasNextItem) return
        loadingStateData.isLoading = true

        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                displaySoundReservationPlaylistUseCase.execute(offset).await()
            }.run {
                withContext(CoroutinePlugin.mainDispatcher) {
                    onSuccess { playlist ->
                        loadingStateData.isLoading = false
                        _playListEvent.value = Event(playlist.itemList)
                        hasNextItem = playlist.hasNextItem
                    }.onFailure {
                        loadingStateData.isLoading = false
                        _failureEvent.value = Event(it)
                        CrashReporter.report(it)
                    }
                }
            }
        }
    }
}

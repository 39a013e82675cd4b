/*
 * Fetches pages of recently posted feeds and adds a chosen feed to a live room's set list,
 * reporting each outcome to the UI as a one-shot event. Each call launches a coroutine on the IO
 * dispatcher and wraps the remote call in runCatching. It then switches to the main dispatcher to
 * update state and post either a result or a failure event, logging failures to CrashReporter.
 * loadList and loadMore share the loading flag and hasNextItem, so loadMore does nothing until a
 * load has reported more items.
 */
package com.lorrevik.android.liveimprove.setlist.add.recentlypost

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import unnamed.CrashReporter
import unnamed.DisplaySoundReservationRecentlyPostedListUseCase

class AddLiveSetListRecentlyPostViewModel(
    private val displaySoundReservationRecentlyPostedListUseCase: DisplaySoundReservationRecentlyPostedListUseCase,
    private val liveDataSource: LiveDataSource
) : ViewModel() {

    /**
     * Starts false and is written only on the main dispatcher after a successful page load.
     */
    private var hasNextItem = false
    /**
     * isLoading blocks overlapping list loads only; addSetList ignores it.
     */
    private val loadingStateData = LoadingStateData()

    private val _recentlyPostEvent = MutableLiveData<Event<List<Feed>>>()
    val recentlyPostEvent: LiveData<Event<List<Feed>>> = _recentlyPostEvent

    private val _failureEvent = MutableLiveData<Event<Throwable>>()
    val failureEvent: LiveData<Event<Throwable>> = _failureEvent

    /**
     * Posted once per successful add and exposed read-only through addSetListEvent().
     */
    private val _addSetListEvent = MutableLiveData<Event<Unit>>()

    fun addSetListEvent(): LiveData<Event<Unit>> = _addSetListEvent

    fun addSetList(roomId: String, setListId: Long) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                // The referer sent is the enum constant's toString value.
                liveDataSource.postSetListItem(roomId, setListId, LiveRefererType.RECENT_POST.toString())
            }.onSuccess {
                // LiveData.setValue must run on the main thread, so results switch back from the
                // IO dispatcher.
                withContext(CoroutinePlugin.mainDispatcher) {
                    _addSetListEvent.setValue(Event(Unit))
                }
            }.onFailure {
                withContext(CoroutinePlugin.mainDispatcher) {
                    CrashReporter.log(it)
                    _failureEvent.setValue(Event(it))
                }
            }
        }
    }

    fun loadList() {
        if (loadingStateData.isLoading) {
            return
        }
        // Set before launching, so a second call that arrives before the coroutine runs is already
        // rejected.
        loadingStateData.isLoading = true

        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                // Always requests page 0; await suspends until the use case's Rx result arrives.
                displaySoundReservationRecentlyPostedListUseCase.execute(0).await()
            }.onSuccess {
                withContext(CoroutinePlugin.mainDispatcher) {
                    loadingStateData.isLoading = false
                    // The event carries only this page's items, because the list is not
                    // accumulated here.
                    _recentlyPostEvent.setValue(Event(it.itemList))
                    hasNextItem = it.hasNextItem
                }
            }.onFailure {
                withContext(CoroutinePlugin.mainDispatcher) {
                    // Clearing the flag on failure allows a retry, and hasNextItem keeps its
                    // previous value.
                    loadingStateData.isLoading = false
                    CrashReporter.log(it)
                    _failureEvent.setValue(Event(it))
                }
            }
        }
    }

    /**
     * The page number goes straight to the use case, so the caller decides which page comes next.
     */
    fun loadMore(page: Int) {
        if (loadingStateData.isLoading) {
            return
        }
        // Returns without fetching before any successful load, or once a page has reported no
        // further items.
        if (!hasNextItem) {
            return
        }
        loadingStateData.isLoading = true

        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                displaySoundReservationRecentlyPostedListUseCase.execute(page).await()
            }.onSuccess {
                withContext(CoroutinePlugin.mainDispatcher) {
                    loadingStateData.isLoading = false
                    _recentlyPostEvent.setValue(Event(it.itemList))
                    hasNextItem = it.hasNextItem
                }
            }.onFailure {
                withContext(CoroutinePlugin.mainDispatcher) {
                    loadingStateData.isLoading = false
                    CrashReporter.log(it)
                    _failureEvent.setValue(Event(it))
                }
            }
        }
    }
}

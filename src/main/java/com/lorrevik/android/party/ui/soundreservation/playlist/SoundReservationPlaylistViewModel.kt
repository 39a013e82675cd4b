/*
 * Loads a paged playlist through the use case and exposes it to a view as LiveData, one-shot
 * events and bound flags. Lifecycle callbacks drive it: onStart creates the CompositeDisposable
 * and starts the first load, and onStop disposes it and sets it to null, so no request starts
 * while stopped. Three loaders share one pattern: displayPlaylist for the first page, onRefresh to
 * reload from offset zero, and onScrollLoadMore to append the next page. They share
 * loadingStateData, whose isLoading flag keeps loads from overlapping, and each result switches
 * the view among the main list, the empty view and the network error view.
 */
package com.lorrevik.android.party.ui.soundreservation.playlist

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.PartyPlaylist
import com.lorrevik.android.model.SnackbarRequest
import com.lorrevik.android.model.SoundReservationPlaylist
import com.lorrevik.android.party.R
import unnamed.DisplaySoundReservationPlaylistUseCase
import io.reactivex.disposables.CompositeDisposable
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.SchedulerProvider

class SoundReservationPlaylistViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val displaySoundReservationPlaylistUseCase: DisplaySoundReservationPlaylistUseCase,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : ViewModel(), LifecycleObserver {

    // Created on start and released on stop
    private var disposable: CompositeDisposable? = null
    /**
     * isLoading is set on subscribe and cleared in doFinally. isLoadedInitialData becomes true on
     * a successful full load and false on a failed one, which lets displayPlaylist run again.
     */
    private val loadingStateData = LoadingStateData()
    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    internal val showProgressBar = SingleLiveEvent<Void>()
    internal val hideProgressBar = SingleLiveEvent<Void>()
    internal val scrollToTop = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<Void>()
    internal val updateEndlessScrollListener = SingleLiveEvent<Void>()
    internal val resetEndlessScrollListener = SingleLiveEvent<Void>()
    internal val resetScrollToTopRunnable = SingleLiveEvent<Void>()

    private val _playlistDataEvent = MutableLiveData<List<PartyPlaylist>>()
    val playlistDataEvent: LiveData<List<PartyPlaylist>>
        get() = _playlistDataEvent

    /**
     * Copied from the latest response, whether a first page or an appended page.
     */
    var hasNextItem: Boolean = false

    /**
     * showMainView, showEmptyView and showNetworkErrorView each set all five of these flags, so
     * exactly one area is visible and no state from an earlier result lingers.
     */
    val isSwipeRefreshLayoutRefreshing = ObservableBoolean(false)
    val isSwipeRefreshLayoutVisible = ObservableBoolean(true)
    val isNetworkErrorViewVisible = ObservableBoolean(false)
    val isSwipeEmptyRefreshLayoutRefreshing = ObservableBoolean(false)
    val isSwipeEmptyRefreshLayoutVisible = ObservableBoolean(false)
    val shouldStopScroll = ObservableBoolean(false)

    private fun displayPlaylist() {
        // A list that is already loaded is kept across later onStart calls. After a failure the
        // flag is false again, so a retry or the next start reloads.
        if (loadingStateData.isLoadedInitialData || loadingStateData.isLoading) return

        // With the disposable null, before onStart or after onStop, the safe call skips evaluating
        // its argument, so no request is built at all.
        disposable?.add(
            displaySoundReservationPlaylistUseCase.execute(0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                    isNetworkErrorViewVisible.set(false)
                    showProgressBar.call()
                }
                .doFinally {
                    // doFinally also runs when onStop disposes the subscription, so a load that is
                    // cut short still clears isLoading and hides the progress bar.
                    loadingStateData.isLoading = false
                    hideProgressBar.call()
                }
                .subscribe({
                    loadingStateData.isLoadedInitialData = true
                    if (it.itemList.isEmpty()) {
                        showEmptyView()
                    } else {
                        showMainView()
                        initializePlaylist(it)
                    }
                }, {
                    loadingStateData.isLoadedInitialData = false
                    showNetworkErrorView()
                })
        )
    }

    private fun initializePlaylist(data: SoundReservationPlaylist) {
        // This replaces the whole list rather than appending to it. hasNextItem is set before the
        // scroll-listener events fire, so their observers read the new value.
        scrollToTop.call()
        _playlistDataEvent.value = data.itemList
        hasNextItem = data.hasNextItem
        updateEndlessScrollListener.call()
        resetEndlessScrollListener.call()
    }

    private fun showEmptyView() {
        isSwipeRefreshLayoutRefreshing.set(false)
        isSwipeRefreshLayoutVisible.set(false)
        isSwipeEmptyRefreshLayoutRefreshing.set(false)
        isSwipeEmptyRefreshLayoutVisible.set(true)
        isNetworkErrorViewVisible.set(false)
    }

    private fun showMainView() {
        isSwipeRefreshLayoutRefreshing.set(false)
        isSwipeRefreshLayoutVisible.set(true)
        isSwipeEmptyRefreshLayoutRefreshing.set(false)
        isSwipeEmptyRefreshLayoutVisible.set(false)
        isNetworkErrorViewVisible.set(false)
    }

    private fun showNetworkErrorSnackBar() {
        showSnackBarMessageShort(R.string.lbl_no_internet)
    }

    private fun showNetworkErrorView() {
        isSwipeRefreshLayoutRefreshing.set(false)
        isSwipeRefreshLayoutVisible.set(false)
        isSwipeEmptyRefreshLayoutRefreshing.set(false)
        isSwipeEmptyRefreshLayoutVisible.set(false)
        isNetworkErrorViewVisible.set(true)
    }

    private fun showSnackBarMessageShort(@StringRes messageId: Int) {
        // -1 is the short snackbar duration
        snackbarMessage.value = SnackbarRequest(messageId, -1)
    }

    /**
     * This goes through the same guard as the first load, so it does nothing while a load runs.
     */
    fun onNetworkErrorViewRetryClick() {
        displayPlaylist()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        isSwipeRefreshLayoutRefreshing.set(false)
        isSwipeEmptyRefreshLayoutRefreshing.set(false)
        shouldStopScroll.set(true)
        // ObservableBoolean.set notifies only on a change, so notifyChange makes observers hear it
        // even when the flag is still true from an earlier pause.
        shouldStopScroll.notifyChange()
        resetEndlessScrollListener.call()
        resetScrollToTopRunnable.call()
    }

    /**
     * Unlike displayPlaylist, this ignores isLoadedInitialData and always reloads from offset
     * zero. It shows only the swipe spinners, not the progress bar, and the show*View calls switch
     * those spinners off.
     */
    fun onRefresh() {
        isSwipeRefreshLayoutRefreshing.set(true)
        isSwipeEmptyRefreshLayoutRefreshing.set(true)
        // The spinners are switched on before the guard, so a pull during a running load still
        // shows them. That running load switches them off when it ends.
        if (loadingStateData.isLoading) return
        disposable?.add(
            displaySoundReservationPlaylistUseCase.execute(0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                }
                .doFinally {
                    loadingStateData.isLoading = false
                }
                .subscribe({
                    loadingStateData.isLoadedInitialData = true
                    if (it.itemList.isEmpty()) {
                        showEmptyView()
                    } else {
                        showMainView()
                        initializePlaylist(it)
                    }
                }, {
                    loadingStateData.isLoadedInitialData = false
                    showNetworkErrorView()
                })
        )
    }

    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) return
        // The offset is the count of items already held. With 20 items the request is execute(20),
        // and with no list yet it is 0.
        disposable?.add(
            displaySoundReservationPlaylistUseCase.execute(_playlistDataEvent.value?.size ?: 0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                    isNetworkErrorViewVisible.set(false)
                    showProgressBar.call()
                }
                .doFinally {
                    loadingStateData.isLoading = false
                    hideProgressBar.call()
                }
                .subscribe({
                    showMainView()
                    addPlaylist(it)
                }, {
                    // A failed page keeps the current list and the loaded flag, stops the swipe
                    // spinners and tells the user.
                    isSwipeRefreshLayoutRefreshing.set(false)
                    isSwipeEmptyRefreshLayoutRefreshing.set(false)
                    showNetworkErrorSnackBar()
                })
        )
    }

    private fun addPlaylist(data: SoundReservationPlaylist) {
        // This builds a new list of the old items followed by the new ones and assigns it, so
        // observers get a fresh instance. For example, 20 held plus 10 received gives 30. Only
        // updateEndlessScrollListener fires here, not the reset.
        val list = mutableListOf<PartyPlaylist>()
        list.addAll(_playlistDataEvent.value ?: emptyList())
        list.addAll(data.itemList)
        _playlistDataEvent.value = list
        hasNextItem = data.hasNextItem
        updateEndlessScrollListener.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // An existing container is kept, so a second onStart without an onStop does not drop
        // running subscriptions.
        disposable = disposable ?: CompositeDisposable()
        displayPlaylist()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Disposing cancels any running load. The null that follows turns later loader calls into
        // no-ops until the next onStart.
        disposable?.dispose()
        disposable = null
    }
}

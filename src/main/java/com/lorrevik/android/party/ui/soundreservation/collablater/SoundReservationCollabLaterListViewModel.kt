/*
 * Drives a paged list of collab-later sound reservations: it loads the first page when the screen
 * starts, replaces it on pull-to-refresh and appends further pages as the user scrolls. Each load
 * runs the use case on the io scheduler with an item offset, handles the result on the ui
 * scheduler, and then sets visibility flags that pick one of three layouts: the main list, the
 * empty view or the network error view. One-shot events ask the view to show the progress bar,
 * scroll to the top or update the endless scroll listener. The shared loadingStateData keeps loads
 * from overlapping and stops the first page from loading again once it has succeeded. The
 * disposable container exists only from onStart to onStop.
 */
package com.lorrevik.android.party.ui.soundreservation.collablater

import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.SnackbarRequest
import com.lorrevik.android.model.SoundReservationCollabLaterList
import com.lorrevik.android.party.R
import unnamed.DisplaySoundReservationCollabLaterListUseCase
import io.reactivex.disposables.CompositeDisposable
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.SchedulerProvider

class SoundReservationCollabLaterListViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val displaySoundReservationCollabLaterListUseCase: DisplaySoundReservationCollabLaterListUseCase,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Created in onStart and disposed and set to null in onStop. While it is null, each
     * disposable?.add call is skipped whole, so the use case is never invoked and no load starts.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * isLoading is true while any request runs. isLoadedInitialData lets displaySoundList skip the
     * first page when onStart runs again after an earlier success.
     */
    private val loadingStateData = LoadingStateData()

    /**
     * Copied from the most recent page, whether that page replaced the list or was appended to it.
     */
    var hasNextItem: Boolean = false

    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    internal val showProgressBar = SingleLiveEvent<Void>()
    internal val hideProgressBar = SingleLiveEvent<Void>()
    internal val scrollToTop = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<Void>()
    internal val updateEndlessScrollListener = SingleLiveEvent<Void>()
    internal val resetEndlessScrollListener = SingleLiveEvent<Void>()
    internal val resetScrollToTopRunnable = SingleLiveEvent<Void>()

    val isSwipeRefreshLayoutRefreshing = ObservableBoolean(false)
    val isSwipeRefreshLayoutVisible = ObservableBoolean(true)
    val isNetworkErrorViewVisible = ObservableBoolean(false)
    val isSwipeEmptyRefreshLayoutRefreshing = ObservableBoolean(false)
    val isSwipeEmptyRefreshLayoutVisible = ObservableBoolean(false)

    val shouldStopScroll = ObservableBoolean(false)

    /**
     * Holds every loaded item in order. Its size is the offset for the next page: with 20 items
     * loaded, onScrollLoadMore asks for items from 20.
     */
    val feedList: ObservableArrayList<Feed> = ObservableArrayList()

    /**
     * Does nothing if the first page has already loaded or a load is running, so a retry only
     * works after a failed first load.
     */
    fun onNetworkErrorViewRetryClick() {
        displaySoundList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        isSwipeRefreshLayoutRefreshing.set(false)
        isSwipeEmptyRefreshLayoutRefreshing.set(false)

        // set(true) sends no notification when the value is already true, so notifyChange makes
        // sure observers hear about the stop on every pause.
        shouldStopScroll.set(true)
        shouldStopScroll.notifyChange()

        resetEndlessScrollListener.call()
        resetScrollToTopRunnable.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Keeps the existing container if onStart runs twice without an onStop in between.
        disposable = disposable ?: CompositeDisposable()
        displaySoundList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Cancels any load in flight. doFinally then clears isLoading, so the next onStart can
        // load again.
        disposable?.dispose()
        disposable = null
    }

    fun onRefresh() {
        isSwipeRefreshLayoutRefreshing.set(true)
        isSwipeEmptyRefreshLayoutRefreshing.set(true)

        // Both refresh spinners are switched on even when this returns early. The running load
        // switches them off when it ends, as does onPause.
        if (loadingStateData.isLoading) return

        // Always reloads from offset 0 and replaces the list, even after the first page has
        // loaded. Unlike the first load it shows no progress bar, because the swipe spinners are
        // already showing.
        disposable?.add(
            displaySoundReservationCollabLaterListUseCase(0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                }
                .doFinally {
                    loadingStateData.isLoading = false
                }
                .subscribe(
                    { soundList ->
                        loadingStateData.isLoadedInitialData = true
                        // An empty first page shows the empty layout and leaves feedList and
                        // hasNextItem as they were.
                        if (soundList.itemList.isEmpty()) {
                            showEmptyView()
                        } else {
                            showMainView()
                            initializeUserSoundList(soundList)
                        }
                    },
                    { throwable ->
                        loadingStateData.isLoadedInitialData = false
                        // Clearing isLoadedInitialData lets the next onStart or retry click load
                        // the first page again.
                        showNetworkErrorView()
                    })
        )
    }

    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) return

        // Appends the page that starts after the items already held. Nothing checks hasNextItem
        // here.
        disposable?.add(
            displaySoundReservationCollabLaterListUseCase.invoke(
                feedList.size
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                    // Hides the error layout before the load starts, so the progress bar is not
                    // covered by an earlier error.
                    isNetworkErrorViewVisible.set(false)
                    showProgressBar.call()
                }
                .doFinally {
                    loadingStateData.isLoading = false
                    hideProgressBar.call()
                }
                .subscribe(
                    { userSoundReservationCollabLaterList ->
                        showMainView()
                        // Shows the main layout even if the page is empty, since there is no empty
                        // check on this path.
                        addUserSoundList(userSoundReservationCollabLaterList)
                    },
                    { throwable ->
                        isSwipeRefreshLayoutRefreshing.set(false)
                        isSwipeEmptyRefreshLayoutRefreshing.set(false)
                        // A failed next page keeps the list and its layout as they are and only
                        // shows a short snackbar.
                        showNetworkErrorSnackBar()
                    })
        )
    }

    private fun displaySoundList() {
        // This check comes before the isLoading check, so once the first page has loaded, onStart
        // and retry never start a request.
        if (loadingStateData.isLoadedInitialData) return
        if (loadingStateData.isLoading) return

        disposable?.add(
            displaySoundReservationCollabLaterListUseCase(0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                    isNetworkErrorViewVisible.set(false)
                    showProgressBar.call()
                }
                .doFinally {
                    loadingStateData.isLoading = false
                    hideProgressBar.call()
                }
                .subscribe(
                    { userSoundReservationCollabLaterList ->
                        loadingStateData.isLoadedInitialData = true
                        if (userSoundReservationCollabLaterList.itemList.isEmpty()) {
                            showEmptyView()
                        } else {
                            showMainView()
                            initializeUserSoundList(userSoundReservationCollabLaterList)
                        }
                    },
                    { throwable ->
                        loadingStateData.isLoadedInitialData = false
                        showNetworkErrorView()
                    })
        )
    }

    private fun initializeUserSoundList(userSoundReservationCollabLaterList: SoundReservationCollabLaterList) {
        // Asks the view to scroll to the top before the items are replaced.
        scrollToTop.call()

        feedList.clear()
        feedList.addAll(userSoundReservationCollabLaterList.itemList)
        hasNextItem = userSoundReservationCollabLaterList.hasNextItem

        updateEndlessScrollListener.call()
        // Unlike an appended page, a new first page also resets the endless scroll listener, so
        // paging starts over from the new list.
        resetEndlessScrollListener.call()
    }

    private fun addUserSoundList(userSoundReservationCollabLaterList: SoundReservationCollabLaterList) {
        feedList.addAll(userSoundReservationCollabLaterList.itemList)
        hasNextItem = userSoundReservationCollabLaterList.hasNextItem
        updateEndlessScrollListener.call()
    }

    /**
     * Each of the three show methods stops both spinners and leaves exactly one of the main, empty
     * and error layouts visible.
     */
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
        // Used only when a next page fails; a failed first page uses the full error layout
        // instead.
        showSnackBarMessageShort(R.string.lbl_no_internet)
    }

    private fun showNetworkErrorView() {
        isSwipeRefreshLayoutRefreshing.set(false)
        isSwipeRefreshLayoutVisible.set(false)
        isSwipeEmptyRefreshLayoutRefreshing.set(false)
        isSwipeEmptyRefreshLayoutVisible.set(false)
        isNetworkErrorViewVisible.set(true)
    }

    /**
     * Sends a short-length snackbar request that the view observes as a one-shot event.
     */
    private fun showSnackBarMessageShort(@StringRes messageId: Int) {
        snackbarMessage.setValue(
            SnackbarRequest(
                messageId,
                Snackbar.LENGTH_SHORT
            )
        )
    }
}

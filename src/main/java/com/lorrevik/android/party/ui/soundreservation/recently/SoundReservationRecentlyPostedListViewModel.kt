/*
 * Runs a paged screen listing recently posted sound reservations. Each load calls the use case on
 * the io scheduler and handles the result on the ui scheduler. The view reads the state through
 * observable booleans, an observable feed list and one-shot events. As a LifecycleObserver, the
 * model creates its CompositeDisposable on start and disposes it on stop, so loads only start
 * between those two events. The shared loadingStateData keeps the first load, refresh and
 * load-more from overlapping. The show* helpers keep exactly one of the main, empty or
 * network-error views visible.
 */
package com.lorrevik.android.party.ui.soundreservation.recently

import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.SnackbarRequest
import com.lorrevik.android.model.SoundReservationRecentlyPostedList
import com.lorrevik.android.party.R
import unnamed.DisplaySoundReservationRecentlyPostedListUseCase
import io.reactivex.disposables.CompositeDisposable
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.SchedulerProvider

class SoundReservationRecentlyPostedListViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val displaySoundReservationRecentlyPostedListUseCase: DisplaySoundReservationRecentlyPostedListUseCase,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Null before the first start and after each stop. While it is null, the safe call skips every
     * load, and its argument is never evaluated. A disposed CompositeDisposable would dispose
     * anything added later, so onStop drops it and onStart makes a new one.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Overwritten with the latest page's flag by both the initial fill and load-more.
     */
    var hasNextItem = false
    /**
     * isLoading is the guard against overlapping requests. isLoadedInitialData makes the first
     * load run only once, until a failed first load or refresh clears it.
     */
    private val loadingStateData = LoadingStateData()

    internal val snackbarMessage: SingleLiveEvent<SnackbarRequest>
    internal val showProgressBar: SingleLiveEvent<Void>
    internal val hideProgressBar: SingleLiveEvent<Void>
    internal val scrollToTop: SingleLiveEvent<Void>
    internal val onBackPressed: SingleLiveEvent<Void>
    internal val updateEndlessScrollListener: SingleLiveEvent<Void>
    internal val resetEndlessScrollListener: SingleLiveEvent<Void>
    internal val resetScrollToTopRunnable: SingleLiveEvent<Void>

    val isSwipeRefreshLayoutRefreshing = ObservableBoolean(false)
    val isSwipeRefreshLayoutVisible = ObservableBoolean(true)
    val isNetworkErrorViewVisible = ObservableBoolean(false)
    val isSwipeEmptyRefreshLayoutRefreshing = ObservableBoolean(false)
    val isSwipeEmptyRefreshLayoutVisible = ObservableBoolean(false)
    val feedList = ObservableArrayList<Feed>()
    val shouldStopScroll = ObservableBoolean(false)

    init {
        this.snackbarMessage = SingleLiveEvent()
        this.showProgressBar = SingleLiveEvent()
        this.hideProgressBar = SingleLiveEvent()
        this.scrollToTop = SingleLiveEvent()
        this.onBackPressed = SingleLiveEvent()
        this.updateEndlessScrollListener = SingleLiveEvent()
        this.resetEndlessScrollListener = SingleLiveEvent()
        this.resetScrollToTopRunnable = SingleLiveEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // An existing composite is kept if start arrives twice without a stop.
        disposable = disposable ?: CompositeDisposable()
        // After a successful first load this returns at once, so coming back from stop does not
        // reload. After a failure it tries again.
        displaySoundList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Disposing cancels any load in flight. doFinally still runs on dispose, so isLoading is
        // reset.
        disposable?.dispose()
        disposable = null
    }

    /**
     * The spinners are turned on before the isLoading guard, so a pull during another load still
     * shows them until that load ends and clears them.
     */
    fun onRefresh() {
        isSwipeRefreshLayoutRefreshing.set(true)
        isSwipeEmptyRefreshLayoutRefreshing.set(true)

        if (loadingStateData.isLoading) {
            return
        }

        // Reloads from 0. Unlike the first load, it neither shows the progress bar nor hides the
        // error view up front; the result handlers decide the view.
        disposable?.add(displaySoundReservationRecentlyPostedListUseCase.execute(0)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.uiScheduler())
            .doOnSubscribe {
                loadingStateData.isLoading = true
            }
            .doFinally {
                loadingStateData.isLoading = false
            }
            .subscribe(
                {
                    loadingStateData.isLoadedInitialData = true
                    if (it.itemList.isEmpty()) {
                        showEmptyView()
                    } else {
                        showMainView()
                        initializeUserSoundList(it)
                    }
                },
                {
                    // Clearing the flag lets the next start or retry click run the full first load
                    // again.
                    loadingStateData.isLoadedInitialData = false
                    showNetworkErrorView()
                }
            ))
    }

    /**
     * A failure here stops the swipe spinners and shows a snackbar; the list and its view stay as
     * they are.
     */
    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) {
            return
        }

        // Passes the current item count. For example, with 20 feeds shown this asks for
        // execute(20), and the new page is appended after them.
        disposable?.add(displaySoundReservationRecentlyPostedListUseCase.execute(feedList.size)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.uiScheduler())
            .doOnSubscribe {
                loadingStateData.isLoading = true
                isNetworkErrorViewVisible.set(false)
                // The progress bar is shown only for load-more and the first load, never for a
                // pull-to-refresh.
                showProgressBar.call()
            }
            .doFinally {
                loadingStateData.isLoading = false
                hideProgressBar.call()
            }
            .subscribe(
                {
                    // Called even for an empty page, so an empty tail still leaves the main list
                    // visible.
                    showMainView()
                    addUserSoundList(it)
                },
                {
                    isSwipeRefreshLayoutRefreshing.set(false)
                    isSwipeEmptyRefreshLayoutRefreshing.set(false)
                    showNetworkErrorSnackBar()
                }
            ))
    }

    fun onNetworkErrorViewRetryClick() {
        // Does nothing if the initial data is already loaded or a load is running.
        displaySoundList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        isSwipeRefreshLayoutRefreshing.set(false)
        isSwipeEmptyRefreshLayoutRefreshing.set(false)

        // set(true) notifies only when the value changes. After the first pause it is already
        // true, so notifyChange forces observers to stop the scroll again.
        shouldStopScroll.set(true)
        shouldStopScroll.notifyChange()
        resetEndlessScrollListener.call()
        resetScrollToTopRunnable.call()
    }

    private fun addUserSoundList(soundResultList: SoundReservationRecentlyPostedList) {
        // Appends to the existing list; duplicates from overlapping pages are not filtered.
        feedList.addAll(soundResultList.itemList)
        hasNextItem = soundResultList.hasNextItem

        updateEndlessScrollListener.call()
    }

    private fun initializeUserSoundList(soundResultList: SoundReservationRecentlyPostedList) {
        // Scrolls before the list is cleared and refilled, so the new first page shows from its
        // top.
        scrollToTop.call()
        feedList.clear()
        feedList.addAll(soundResultList.itemList)
        hasNextItem = soundResultList.hasNextItem

        updateEndlessScrollListener.call()
        // Runs after the update, so the endless-scroll listener restarts its paging state for the
        // new first page.
        resetEndlessScrollListener.call()
    }

    private fun displaySoundList() {
        // The loaded check comes first, so after a success neither start nor retry triggers
        // another request.
        if (loadingStateData.isLoadedInitialData) {
            return
        }
        if (loadingStateData.isLoading) {
            return
        }

        disposable?.add(displaySoundReservationRecentlyPostedListUseCase.execute(0)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.uiScheduler())
            .doOnSubscribe {
                loadingStateData.isLoading = true
                // Hides a previous error view as the retry begins, while the progress bar shows.
                isNetworkErrorViewVisible.set(false)
                showProgressBar.call()
            }
            .doFinally {
                loadingStateData.isLoading = false
                hideProgressBar.call()
            }
            .subscribe(
                {
                    loadingStateData.isLoadedInitialData = true
                    if (it.itemList.isEmpty()) {
                        // An empty first page shows the empty layout and leaves feedList as it
                        // was.
                        showEmptyView()
                    } else {
                        showMainView()
                        initializeUserSoundList(it)
                    }
                },
                {
                    loadingStateData.isLoadedInitialData = false
                    showNetworkErrorView()
                }
            ))
    }

    private fun showEmptyView() {
        // Each view switch also stops both refresh spinners, so a spinner started by onRefresh
        // always ends when its result arrives.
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
        // Load-more failures only show this short message; the list and the visible view stay
        // unchanged.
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
        // Delivered through SingleLiveEvent, so each request is shown once rather than replayed to
        // a new observer.
        snackbarMessage.value = SnackbarRequest(messageId, BaseTransientBottomBar.LENGTH_SHORT)
    }
}

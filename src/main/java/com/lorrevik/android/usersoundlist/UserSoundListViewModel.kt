/*
 * Loads one user's sound list page by page through a use case and exposes it to a data-bound
 * screen as an observable list, observable layout flags and one-shot events. Deleted sounds
 * broadcast on an app-wide bus are removed from the list. The owner's lifecycle drives it:
 * ON_CREATE subscribes to the bus and ON_DESTROY drops that subscription, while ON_RESUME creates
 * the request container and starts the first load and ON_PAUSE disposes it. passFragmentArguments
 * has to run before ON_RESUME, otherwise user 0 is requested. All load paths share
 * loadingStateData to block overlapping requests.
 */
package com.lorrevik.android.usersoundlist

import android.app.Application
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.R
import com.lorrevik.android.data.converter.convert
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.SnackbarRequest
import com.lorrevik.android.model.UserSoundList
import com.lorrevik.android.model.event.DeleteSoundEvent
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import unnamed.GetUserSoundListUseCase
import unnamed.EndlessScrollDelegate
import unnamed.EventListUpdater
import unnamed.FeedStreams
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.SchedulerProvider

/**
 * updateEndlessScrollListener and resetEndlessScrollListener, called below, are forwarded to
 * endlessScrollViewModelDelegate through the interface delegation.
 */
class UserSoundListViewModel(
        application: Application,
        private val schedulerProvider: SchedulerProvider,
        private val displayUserSoundListUseCase: GetUserSoundListUseCase,
        private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
        private val userPreferences: UserPreferences,
        endlessScrollViewModelDelegate: EndlessScrollDelegate
) : AndroidViewModel(application), LifecycleObserver, EndlessScrollDelegate by endlessScrollViewModelDelegate {

    /**
     * This is null between ON_PAUSE and the next ON_RESUME. Every `disposable?.add(...)` is then
     * skipped entirely, so no request is subscribed while paused.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Kept separate from disposable so the bus subscription survives pause and resume and lives
     * from ON_CREATE to ON_DESTROY.
     */
    private var disposableForRxBus: Disposable? = null
    /**
     * isLoading stops a second request while one is running. isLoadedInitialData makes
     * displaySoundList a no-op once the main or empty view has been shown.
     */
    private val loadingStateData = LoadingStateData()
    /**
     * The SingleLiveEvent fields carry one-shot UI signals such as a snackbar, the progress bar,
     * scrolling and back navigation.
     */
    private val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    private val showProgressBar = SingleLiveEvent<Void>()
    private val hideProgressBar = SingleLiveEvent<Void>()
    private val scrollToTop = SingleLiveEvent<Void>()
    private val onBackPressed = SingleLiveEvent<Void>()
    private val notifyDataSetChangeEvent = SingleLiveEvent<Void>()

    /**
     * This stays 0 until passFragmentArguments sets it.
     */
    private var userId = 0
    // Layout state
    private val swipeRefreshLayoutIsRefreshing = ObservableBoolean(false)
    private val swipeRefreshLayoutVisibility = ObservableBoolean(true)
    private val networkErrorViewVisibility = ObservableBoolean(false)
    private val swipeEmptyRefreshLayoutIsRefreshing = ObservableBoolean(false)
    private val swipeEmptyRefreshLayoutVisibility = ObservableBoolean(false)
    // Common
    private val shouldStopScroll = ObservableBoolean(false)
    // List
    val feedList = ObservableArrayList<Feed>()

    /**
     * Appends a further page without clearing, unlike initializeUserSoundList.
     */
    private fun addUserSoundList(list: UserSoundList) {
        showMainView()
        feedList.addAll(list.itemList)
        updateEndlessScrollListener(list.hasNextItem)
    }

    /**
     * Requests the first page at offset 0. It runs only when nothing has been shown yet and no
     * request is running.
     */
    private fun displaySoundList(userId: Int) {
        if (loadingStateData.isLoadedInitialData) return
        if (loadingStateData.isLoading) return

        disposable?.add(displayUserSoundListUseCase.getUserSoundList(userId, 0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                    showProgressBar()
                }
                .doFinally {
                    loadingStateData.isLoading = false
                    hideProgressBar()
                }
                .subscribe({ list ->
                    if (list.itemList.isEmpty()) {
                        showEmptyView()
                    } else {
                        initializeUserSoundList(list)
                    }
                }, {
                    // The error view clears isLoadedInitialData, so a retry or the next resume
                    // loads again.
                    showNetworkErrorView()
                }))
    }

    private fun disposeForRxBus() {
        disposableForRxBus?.dispose()
        disposableForRxBus = null
    }

    /**
     * Replaces the whole list. The listener is reset after hasNextItem is updated so scrolling
     * starts over for the fresh list.
     */
    private fun initializeUserSoundList(list: UserSoundList) {
        showMainView()
        scrollToTop.call()
        feedList.clear()
        feedList.addAll(list.itemList)
        updateEndlessScrollListener(list.hasNextItem)
        resetEndlessScrollListener()
    }

    /**
     * showEmptyView, showMainView and showNetworkErrorView each leave exactly one of the three
     * layouts visible and stop both swipe spinners.
     */
    private fun showEmptyView() {
        loadingStateData.isLoadedInitialData = true
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(true)
        networkErrorViewVisibility.set(false)
    }

    private fun showMainView() {
        loadingStateData.isLoadedInitialData = true
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(true)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(false)
        networkErrorViewVisibility.set(false)
    }

    private fun showNetworkErrorSnackBar() {
        showSnackbarMessageShort(R.string.lbl_no_internet)
    }

    private fun showNetworkErrorView() {
        // Only this state leaves initial data unloaded, which lets displaySoundList run again.
        loadingStateData.isLoadedInitialData = false
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(false)
        networkErrorViewVisibility.set(true)
    }

    @Suppress("SameParameterValue")
    private fun showSnackbarMessageShort(@StringRes message: Int) {
        snackbarMessage.value = SnackbarRequest(message, Snackbar.LENGTH_SHORT)
    }

    private fun subscribeRxBus() {
        // Events other than DeleteSoundEvent are ignored. Results are observed on the UI scheduler
        // because feedList is bound to views.
        disposableForRxBus = RxBusProvider.getInstance().toObservable()
                .observeOn(schedulerProvider.ui())
                .subscribe { event ->
                    when (event) {
                        is DeleteSoundEvent -> {
                            // only switch to the empty view once the last item has been removed
                            if (!removeDeletedSoundIfIsNotEmpty(event))
                                // Leaves the lambda when no item matched or items remain.
                                return@subscribe
                            showEmptyView()
                        }
                    }
                }
    }

    internal fun getHideProgressBar() = hideProgressBar

    fun getNetworkErrorViewVisibility() = networkErrorViewVisibility

    /**
     * Counts only items whose cell type converts to a feed, so other cells do not shift the server
     * offset. For example, 12 items of which 10 are feeds give offset 10.
     */
    fun getNextOffsetIndex() = FeedStreams.fromIterable(feedList)
            .filter { it.cellType.convert().isFeed }
            .toList()
            .blockingGet().size

    internal fun getNotifyDataSetChangeEvent() = notifyDataSetChangeEvent

    internal fun getOnBackPressed() = onBackPressed

    internal fun getScrollToTop() = scrollToTop

    fun getShouldStopScroll() = shouldStopScroll

    internal fun getShowProgressBar() = showProgressBar

    internal fun getSnackbarMessage() = snackbarMessage

    fun getSwipeEmptyRefreshLayoutIsRefreshing() = swipeEmptyRefreshLayoutIsRefreshing

    fun getSwipeEmptyRefreshLayoutVisibility() = swipeEmptyRefreshLayoutVisibility

    fun getSwipeRefreshLayoutIsRefreshing() = swipeRefreshLayoutIsRefreshing

    fun getSwipeRefreshLayoutVisibility() = swipeRefreshLayoutVisibility

    fun hideProgressBar() {
        hideProgressBar.call()
    }

    /**
     * Checks whether the shown list belongs to the current user by asking UserPreferences about
     * the stored userId.
     */
    fun isMyPage(): Boolean {
        return userPreferences.isMyUserId(userId)
    }

    fun navigationOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        subscribeRxBus()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposeForRxBus()
    }

    fun onNetworkErrorViewRetryClick() {
        // After an error isLoadedInitialData is false, so the guard in displaySoundList lets this
        // retry through.
        displaySoundList(userId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels requests in flight, and their doFinally blocks still clear isLoading.
        // The field is set to null so that onResume builds a new container, because a disposed
        // CompositeDisposable would dispose anything added to it later.
        disposable?.dispose()
        disposable = null
        // Reset each refreshing state
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        // Set back to false in onResume.
        shouldStopScroll.set(true)
        resetEndlessScrollListener()
    }

    fun onRefresh() {
        // Unlike displaySoundList, this ignores isLoadedInitialData and always reloads from offset
        // 0.
        if (loadingStateData.isLoading) return // if currently loading, do nothing
        disposable?.add(displayUserSoundListUseCase.getUserSoundList(userId, 0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    // Both spinners are raised because either layout may be visible. The show*View
                    // calls lower them again.
                    swipeRefreshLayoutIsRefreshing.set(true)
                    swipeEmptyRefreshLayoutIsRefreshing.set(true)
                    loadingStateData.isLoading = true
                }
                .doFinally { loadingStateData.isLoading = false }
                .subscribe({ list ->
                    if (list.itemList.isEmpty()) {
                        showEmptyView()
                    } else {
                        initializeUserSoundList(list)
                    }
                }, {
                    showNetworkErrorView()
                }))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Reuses a live container and creates one only after onPause has cleared it.
        disposable = disposable ?: CompositeDisposable()
        shouldStopScroll.set(false)
        // Runs on every resume but fetches only until initial data has been shown.
        displaySoundList(userId)
    }

    /**
     * Loads the next page at getNextOffsetIndex. On failure it shows a snackbar and keeps the
     * current list and view.
     */
    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) return // if currently loading, do nothing
        disposable?.add(displayUserSoundListUseCase.getUserSoundList(userId, getNextOffsetIndex())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                    showProgressBar()
                }
                .doFinally {
                    loadingStateData.isLoading = false
                    hideProgressBar()
                }
                .subscribe({ addUserSoundList(it) }, { showNetworkErrorSnackBar() }))
    }

    fun passFragmentArguments(userId: Int) {
        this.userId = userId
    }

    /**
     * Returns true only when at least one item was removed and the list is now empty. For example,
     * with 3 items of which 1 matches it returns false, and with a single matching item it returns
     * true.
     */
    fun removeDeletedSoundIfIsNotEmpty(deleteSoundEvent: DeleteSoundEvent): Boolean {
        // Several entries can share one postId, so all of them are collected and removed.
        val items = EventListUpdater.getFeedsByPostId(feedList, deleteSoundEvent.postId)
        if (items.isEmpty()) return false
        items.forEach { feedList.remove(it) }
        return feedList.isEmpty()
    }

    fun sendTrackScreenEvent() {
        flurryTrackScreenEventUseCase.execute("UserSoundList")
    }

    fun showProgressBar() {
        // Hides the error view so it does not overlap the progress bar during a load.
        networkErrorViewVisibility.set(false)
        showProgressBar.call()
    }

}

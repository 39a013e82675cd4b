/*
 * Runs a keyword sound search and exposes the results as a bindable list with view-state flags and
 * one-shot UI events. onResume creates the disposable container and loads the first page once,
 * onRefresh reloads from offset 0, and onScrollLoadMore appends the page that starts at the
 * current list size. All three paths share loadingStateData, so only one request runs at a time.
 * onPause cancels work and drops the container, so no request starts until the next onResume.
 */
package com.lorrevik.android.party.ui.soundreservation.searchresult

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.R
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.SearchKeyType
import com.lorrevik.android.model.SnackbarRequest
import com.lorrevik.android.model.SortType
import com.lorrevik.android.model.Sound
import io.reactivex.disposables.CompositeDisposable
import unnamed.SoundSearchResultPage
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.SchedulerProvider
import unnamed.SearchRepository

class SoundReservationSearchResultViewModel(private val schedulerProvider: SchedulerProvider, private val searchPostsUseCase: SearchRepository, private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase) : ViewModel(), LifecycleObserver {

    /**
     * While this is null, the `?.add` calls skip evaluating their argument, so the search chain is
     * never built or subscribed.
     */
    private var disposable: CompositeDisposable? = null

    /**
     * Overwritten from the hasNext of every page received, whether it replaced the list or was
     * appended.
     */
    var hasNextItem = false
    /**
     * isLoading guards all three load paths against overlap; isLoadedInitialData stops onResume
     * from reloading after a successful first page.
     */
    private val loadingStateData = LoadingStateData()

    internal val showProgressBar = SingleLiveEvent<Void>()
    internal val hideProgressBar = SingleLiveEvent<Void>()
    internal val scrollToTop = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<Void>()
    internal val updateEndlessScrollListener = SingleLiveEvent<Void>()
    internal val resetEndlessScrollListener = SingleLiveEvent<Void>()

    /**
     * The three view helpers set these flags together, so exactly one of the list, the empty view
     * and the error view is visible.
     */
    val isSwipeRefreshLayoutRefreshing = ObservableBoolean(false)
    val isSwipeRefreshLayoutVisible = ObservableBoolean(true)
    val isNetworkErrorViewVisible = ObservableBoolean(false)
    val isSwipeEmptyRefreshLayoutRefreshing = ObservableBoolean(false)
    val isSwipeEmptyRefreshLayoutVisible = ObservableBoolean(false)
    val shouldStopScroll = ObservableBoolean(false)

    val searchedText = ObservableField<String>("")
    val feedList = ObservableArrayList<Feed>()


    /**
     * Appends rather than replaces, and does not scroll or reset the endless listener as
     * initializeSearchResultList does.
     */
    private fun addSearchResultList(searchResult: SoundSearchResultPage) {
        feedList.addAll(searchResult.feeds)
        hasNextItem = searchResult.hasNext
        updateEndlessScrollListener.call()
    }

    // Loads the first page only once; later reloads go through onRefresh
    private fun displaySearchResultList() {
        if (loadingStateData.isLoadedInitialData) {
            return
        }

        // Another request is in flight; its completion decides the view state instead.
        if (loadingStateData.isLoading) {
            return
        }

        // Fetches the first page by passing offset 0.
        disposable?.add(searchPostsUseCase.searchByKeyword(searchedText.get(), false, 0, SortType.POPULAR, Sound.Part.Unknown, SearchKeyType.ALL)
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
                .subscribe({ searchResult: SoundSearchResultPage ->
                    loadingStateData.isLoadedInitialData = true
                    if (searchResult.feeds.isEmpty()) {
                        showEmptyView()
                    } else {
                        showMainView()
                        initializeSearchResultList(searchResult)
                    }
                }, {
                    // Leaving the flag false lets the retry button or the next resume try the
                    // first page again.
                    loadingStateData.isLoadedInitialData = false
                    showNetworkErrorView()
                }))

    }

    private fun initializeSearchResultList(searchResult: SoundSearchResultPage) {
        // The scroll-to-top event fires before the list is replaced, so the reset list is shown
        // from its top.
        scrollToTop.call()
        feedList.clear()
        feedList.addAll(searchResult.feeds)
        hasNextItem = searchResult.hasNext
        updateEndlessScrollListener.call()
        // The listener is reset after the update so its paging state starts over for the new first
        // page.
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

    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()

    private fun showSnackBarMessageShort(@StringRes messageResId: Int) {
        snackbarMessage.value = SnackbarRequest(messageResId, -1)
    }

    private fun showNetworkErrorView() {
        isSwipeRefreshLayoutRefreshing.set(false)
        isSwipeRefreshLayoutVisible.set(false)

        isSwipeEmptyRefreshLayoutRefreshing.set(false)
        isSwipeEmptyRefreshLayoutVisible.set(false)

        isNetworkErrorViewVisible.set(true)
    }

    fun onKeywordClick(view: View?) {
        // The view argument is ignored; tapping the keyword just sends the back event.
        onBackPressed.call()
    }

    fun onNetworkErrorViewRetryClick() {
        // Works only because a failed first load left isLoadedInitialData false; otherwise this
        // call returns at once.
        displaySearchResultList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing runs each pending doFinally, so isLoading is cleared and a later load is not
        // blocked.
        disposable?.dispose()
        // A disposed CompositeDisposable cannot be reused, so it is dropped here and a new one is
        // made in onResume.
        disposable = null
        isSwipeRefreshLayoutRefreshing.set(false)
        isSwipeEmptyRefreshLayoutRefreshing.set(false)
        shouldStopScroll.set(true)
        // ObservableBoolean only notifies when the value changes, so this forces observers to hear
        // a second pause while the flag is already true.
        shouldStopScroll.notifyChange()

        resetEndlessScrollListener.call()
    }

    fun onRefresh() {
        // The spinners are turned on before the busy check. If a load is already running, that
        // load switches them off when it ends, as does onPause.
        isSwipeRefreshLayoutRefreshing.set(true)
        isSwipeEmptyRefreshLayoutRefreshing.set(true)

        if (loadingStateData.isLoading) {
            return
        }

        // Same request as the first load but with no progress bar; the view helpers called on
        // either outcome clear the swipe spinners.
        disposable?.add(searchPostsUseCase.searchByKeyword(searchedText.get(), false, 0, SortType.POPULAR, Sound.Part.Unknown, SearchKeyType.ALL)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                }
                .doFinally {
                    loadingStateData.isLoading = false

                }
                .subscribe({ searchResult ->
                    loadingStateData.isLoadedInitialData = true

                    if (searchResult.feeds.isEmpty()) {
                        showEmptyView()
                    } else {
                        showMainView()
                        initializeSearchResultList(searchResult)
                    }
                }, {
                    loadingStateData.isLoadedInitialData = false
                    showNetworkErrorView()
                }))

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Keeps the existing container if resume runs again without a pause in between.
        disposable = disposable ?: CompositeDisposable()
        displaySearchResultList()
    }

    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) {
            return
        }

        // The offset is the number of items already shown, e.g. 20 loaded feeds ask for the page
        // starting at 20; hasNextItem is not checked here.
        disposable?.add(searchPostsUseCase.searchByKeyword(searchedText.get(), false, feedList.size, SortType.POPULAR, Sound.Part.Unknown, SearchKeyType.ALL)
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
                .subscribe({ searchResult: SoundSearchResultPage ->
                    showMainView()
                    addSearchResultList(searchResult)
                }, {
                    // A failed extra page leaves the existing list on screen, stops the swipe
                    // spinners and shows a snackbar, unlike the first-page error view.
                    isSwipeRefreshLayoutRefreshing.set(false)
                    isSwipeEmptyRefreshLayoutRefreshing.set(false)
                    showNetworkErrorSnackBar()
                }))
    }

    fun sendFlurryForScreen() {
        flurryTrackScreenEventUseCase.execute("Party/Reserve/SearchResult")
    }

    fun setKeyword(keyword: String) {
        // Only stores the keyword; a search runs on the next first-page load or refresh, and once
        // a first page has loaded only onRefresh picks up a new keyword.
        searchedText.set(keyword)
    }
}

/*
 * Drives a caption search result list by running keyword searches for the selected part on an IO
 * thread and delivering pages to SearchResultView on the main thread, while loadingState tracks
 * what has loaded. search sets up the view and may apply a saved RestoreViewModel, lifecycle calls
 * decide whether page zero is fetched, and loadMore appends later pages. Bus events prune deleted
 * sounds and hold back screen tracking while the player is open. Each first page or refresh result
 * sends search analytics.
 */
package unnamed

import android.os.Handler
import com.lorrevik.android.data.SearchResultData
import com.lorrevik.android.data.source.local.preferences.BillingPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.RestoreType
import com.lorrevik.android.model.SortType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.event.DeleteSoundEvent
import com.lorrevik.android.model.event.HidePlayerEvent
import com.lorrevik.android.model.event.OpenPlayerEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Presenter for caption search results. compositeDisposable exists only between onStart or
 * onResume (or onRetry/onPartSelected) and onPause/onStop, while the bus subscription lasts from
 * attachView to onDestroy.
 */
class SearchResultCaptionPresenter(
    private val searchCaptionUseCase: KeywordSearchSource,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
    private val userPreferences: UserPreferences,
    private val billingPreferences: BillingPreferences,
    private val preventTap: PreventTap
) : SearchResultCaptionSoundPresenter {

    /**
     * Set by attachView, so every other call must come after it or the lateinit access throws.
     */
    private lateinit var view: SearchResultView
    /**
     * While this is null, the safe-call add skips its argument, so the search is not even built
     * and nothing loads.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var busSubscription: Disposable? = null
    /**
     * Held from restoreFromState until restoreFromViewModel applies it; while held, deleted-sound
     * events edit it instead of the view.
     */
    private var restoreViewModel: RestoreViewModel? = null
    /**
     * Follows OpenPlayerEvent and HidePlayerEvent; while true, onResume does not schedule tracking
     * and onPause does not cancel it.
     */
    private var isPlayerOpen = false
    private var searchResultData = SearchResultData(sortType = SortType.RELEVANCE)
    private var loadingState = LoadingStateData()
    /**
     * A Handler built with no argument binds to the current thread's looper, so the presenter must
     * be created on a looper thread.
     */
    private val handler = Handler()
    /**
     * One shared instance, so removeCallbacks can find and cancel the pending post.
     */
    private val trackScreenRunnable = Runnable { trackScreenEvent() }

    private fun trackScreenEvent() {
        if (searchResultData.isFromRecordTab) {
            flurryTrackScreenEventUseCase.execute("Record/Search/Result/Caption")
        } else {
            flurryTrackScreenEventUseCase.execute("Search/Result/Caption")
        }
    }

    /**
     * Requests are dropped while isLoading is set; only this method's doOnSubscribe sets it, and
     * its doFinally or restoreFromState clears it, so next-page requests never overlap.
     */
    override fun loadMore(pageIndex: Int) {
        if (loadingState.isLoading) {
            return
        }
        compositeDisposable?.add(
            searchCaptionUseCase.search(searchResultData.keyword, pageIndex, searchResultData.part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { s -> showLoadingProgress(s) }
                .doFinally { hideLoadingProgress() }
                .subscribe({ mfFeedPage -> onNextPageLoaded(mfFeedPage) }, { error ->
                    onNextPageError(
                        error
                    )
                })
        )
    }

    override fun attachView(view: SearchResultView) {
        this.view = view
        subscribeToBus()
    }

    override fun search(keyword: String, isFromRecordTab: Boolean, isFromSearchHistoryList: Boolean) {
        searchResultData.keyword = keyword
        searchResultData.isFromRecordTab = isFromRecordTab
        searchResultData.isHistorySearch = isFromSearchHistoryList
        view.setUpFeedRecyclerView()
        view.setUpSwipeRefreshLayout()
        view.setEmptyView()
        view.setFeedRecyclerViewListener()

        // Saved results are used only when the spinner still shows their part; otherwise onStart
        // sees the mismatch and forces a load for the new part.
        if (view.selectedPart == searchResultData.part) {
            restoreFromViewModel()
        }
    }

    override fun onPartSelected(part: Sound.Part) {
        searchResultData.part = part
        // Before the first page loads, the part is only stored so that a later initial load uses
        // it; after that, page zero is reloaded for the new part.
        if (!loadingState.isLoadedInitialData) {
            return
        }
        // onPause or onStop may have disposed the container, and without a new one the reload
        // below would not run.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        loadData(true)
    }

    private fun scheduleTrackScreen() {
        cancelTrackScreen()
        // Tracking fires one second after scheduling; the cancel above keeps only one post queued.
        handler.postDelayed(trackScreenRunnable, 1000L)
    }

    private fun cancelTrackScreen() {
        handler.removeCallbacks(trackScreenRunnable)
    }

    private fun subscribeToBus() {
        busSubscription = RxBusProvider.getInstance().toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> onRxBusEvent(event) }
    }

    override val screenNameType: AnalyticsScreenNameType
        get() = if (searchResultData.isFromRecordTab) {
            AnalyticsScreenNameType.SEARCH_RESULT_CAPTION_SOUND_RECORD
        } else {
            AnalyticsScreenNameType.SEARCH_RESULT_CAPTION_SOUND_HOME
        }

    /**
     * When no first page was loaded, the saved state is marked to retry the network instead of
     * drawing a list. Clearing the flags lets the next onStart or onResume fetch again, unless
     * restoreFromViewModel marks the data loaded first.
     */
    override fun restoreFromState(viewModelRestore: RestoreViewModel) {
        if (!loadingState.isLoadedInitialData) {
            viewModelRestore.restoreType = RestoreType.NETWORK_ERROR
        }
        viewModelRestore.hasNext = loadingState.hasLastNextItem
        restoreViewModel = viewModelRestore
        cancelTrackScreen()
        loadingState.isLoading = false
        loadingState.isLoadedInitialData = false
    }

    override fun onDestroy() {
        busSubscription?.dispose()
        busSubscription = null
    }

    override fun onFeedClick(feedList: List<Feed>, position: Int, feedTapActions: FeedTapActions) {
        // A tap activates preventTap, so a second quick tap is ignored while it stays active.
        if (preventTap.isPrevented) {
            return
        }

        preventTap.preventTapButtons()

        val refererType: PlaybackRefererType = if (searchResultData.isFromRecordTab) {
            PlaybackRefererType.SEARCH_RESULT_CAPTION_SOUND_RECORD
        } else {
            PlaybackRefererType.SEARCH_RESULT_CAPTION_SOUND_HOME
        }

        view.openPlayer(feedList, position, refererType)
    }

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) {
    }

    /**
     * Disposing cancels any in-flight search, and the null tells onResume to recreate the
     * container and call loadData.
     */
    override fun onPause() {
        compositeDisposable?.dispose()
        compositeDisposable = null
        view.stopScroll()
        view.removeScrollToTopHandler()

        // When the player is open, OpenPlayerEvent has already cancelled tracking.
        if (!isPlayerOpen) {
            cancelTrackScreen()
        }
    }

    /**
     * Reloads page zero without showing progress or setting isLoading, and on success replaces the
     * list through view.initialize.
     */
    override fun onRefresh() {
        if (loadingState.isLoading) {
            return
        }

        compositeDisposable?.add(
            searchCaptionUseCase.search(searchResultData.keyword, 0, searchResultData.part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mfFeedPage -> onRefreshLoaded(mfFeedPage) }, { error ->
                    onRefreshError(
                        error
                    )
                })
        )
    }

    override fun onResume() {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
            // loadData(false) still returns early if the first page is already loaded.
            loadData(false)
        }
        // While the player covers the screen tracking waits, and HidePlayerEvent schedules it
        // later.
        if (!isPlayerOpen) {
            scheduleTrackScreen()
        }
    }

    override fun onRetry() {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        loadData(true)
    }

    /**
     * Whichever of onStart and onResume runs first creates the container, and the other then
     * leaves it alone.
     */
    override fun onStart() {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }

        val partInSpinner = view.selectedPart
        // For example, stored part A with part B shown in the spinner stores B and forces a
        // page-zero load, because the shown results belong to A.
        if (partInSpinner == searchResultData.part) {
            loadData(false)
        } else {
            searchResultData.part = partInSpinner
            loadData(true)
        }
    }

    override fun onStop() {
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    override fun onUserClick(position: Int, feedTapActions: FeedTapActions) {
        if (preventTap.isPrevented) {
            return
        }

        preventTap.preventTapButtons()

        view.navigateToProfile(position)
    }

    /**
     * This screen has no header banner.
     */
    override val headerAdView: BannerAdView?
        get() = null

    /**
     * Restores the screen from the saved view model, if there is one.
     */
    private fun restoreFromViewModel() {
        val restoreModel = this.restoreViewModel ?: return

        // MAIN redraws the saved list, NETWORK_ERROR forces a reload, EMPTY_VIEW shows the
        // not-found layout, and any other type draws nothing.
        when (restoreModel.restoreType) {
            RestoreType.MAIN -> view.initializeForRestore(restoreModel)
            RestoreType.NETWORK_ERROR -> onRetry()
            RestoreType.EMPTY_VIEW -> view.showNotFoundLayout()
            else -> {
            }
        }
        // Marking the data loaded keeps the following onStart or onResume from fetching page zero
        // over the restored list.
        loadingState.isLoadedInitialData = true

        restoreModel.clear()
        // With the reference cleared, a saved state is applied at most once.
        restoreViewModel = null
    }

    private fun loadData(forceLoad: Boolean) {
        // Without forceLoad, the call is skipped once a first page is in, while forceLoad always
        // fetches page zero.
        if (!forceLoad && loadingState.isLoadedInitialData) {
            return
        }

        compositeDisposable?.add(
            searchCaptionUseCase.search(searchResultData.keyword, 0, searchResultData.part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { s -> showProgressOnSubscribe(s) }
                .doFinally { hideProgressOnFinally() }
                .subscribe({ mfFeedPage -> onInitialDataLoaded(mfFeedPage) }, { error ->
                    onInitialLoadError(
                        error
                    )
                })
        )
    }

    private fun showProgressOnSubscribe(subscription: Disposable) {
        view.showProgressBar()
    }

    private fun hideProgressOnFinally() {
        view.hideProgressBar()
    }

    private fun onInitialDataLoaded(feedPage: SoundSearchResultPage) {
        // The flag is set even for an empty result, so a later resume does not refetch it.
        loadingState.isLoadedInitialData = true
        // restoreFromState later copies this into the saved state's hasNext.
        loadingState.hasLastNextItem = feedPage.hasNext
        sendSearchAnalytics()

        if (feedPage.feeds.isEmpty()) {
            view.showNotFoundLayout()
            return
        }

        view.initialize(feedPage)
    }

    private fun onInitialLoadError(error: Throwable) {
        // With the flag left false, the next onStart or onResume retries, while onPartSelected
        // only stores the part.
        loadingState.isLoadedInitialData = false
        view.showNetworkErrorView()
    }

    private fun onRefreshLoaded(feedPage: SoundSearchResultPage) {
        loadingState.isLoadedInitialData = true
        loadingState.hasLastNextItem = feedPage.hasNext
        sendSearchAnalytics()

        if (feedPage.feeds.isEmpty()) {
            view.showNotFoundLayout()
            return
        }

        view.initialize(feedPage)
    }

    private fun onRefreshError(error: Throwable) {
        loadingState.isLoadedInitialData = false
        view.showNetworkErrorView()
    }

    private fun onNextPageLoaded(feedPage: SoundSearchResultPage) {
        loadingState.hasLastNextItem = feedPage.hasNext
        view.addFeedList(feedPage)
    }

    private fun onNextPageError(error: Throwable) {
        // A next-page failure also clears the loaded flag, so the next onStart or onResume fetches
        // page zero again.
        loadingState.isLoadedInitialData = false
        view.showNetworkErrorView()
    }

    private fun onRxBusEvent(event: Any) {
        if (event is DeleteSoundEvent) {

            // With no saved state, the live list drops the sound; otherwise the saved feeds are
            // filtered so the restored screen will not show it.
            val vm = restoreViewModel
            if (vm == null) {
                view.removeDeletedSound(event)
                return
            }

            val newList = EventListUpdater.removeDeletedFeeds(vm.feeds, event)

            if (vm.feeds.size == newList.size) {
                return  // the list does not contain the deleted sounds
            }

            // If the deletion empties the saved list, the restore shows the not-found layout.
            if (newList.isEmpty()) {
                vm.restoreType = RestoreType.EMPTY_VIEW
            }
            vm.feeds = newList

        } else if (event is OpenPlayerEvent) {
            isPlayerOpen = true
            cancelTrackScreen()

        } else if (event is HidePlayerEvent) {
            isPlayerOpen = false

            // A view that is not resumed gets tracking scheduled later by onResume.
            if (view.isResumed()) {
                scheduleTrackScreen()
            }
        }
    }

    private fun showLoadingProgress(s: Disposable) {
        loadingState.isLoading = true
        view.showProgressBar()
    }

    private fun hideLoadingProgress() {
        loadingState.isLoading = false
        view.hideProgressBar()
    }

    private fun sendSearchAnalytics() {
        val part = searchResultData.part
        // An unknown part is reported as the text null; otherwise the id is sent as text, e.g.
        // partId 12 gives "12".
        val partId = if (part.isUnknown) "null" else part.partId.toString() + ""
        val eventParams = HashMap<String, String>()

        if (searchResultData.isHistorySearch) {
            eventParams["FromHistory"] = "On"
        } else {
            eventParams["FromHistory"] = "Off"
        }

        eventParams["Part_ID"] = partId
        eventParams["Search_type"] = "Caption"
        // Sort is always reported as relevance, the sort searchResultData is created with.
        eventParams["Sort"] = SortType.RELEVANCE.eventName

        if (searchResultData.isFromRecordTab) {
            FlurryAnalytics.Flurry.trackEvent("Record/Search", eventParams)
        } else {
            FlurryAnalytics.Flurry.trackEvent("Search", eventParams)
        }
    }
}

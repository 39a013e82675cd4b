/*
 * Runs the instrumental-sound search results screen: each search request goes through the
 * repository on the IO scheduler, is observed on the main scheduler, and its result is handed to
 * the view as a first page, a refresh or a further page. searchResultData holds the current query
 * that every request reuses, and loadingState records whether first data has loaded and whether a
 * page request is in flight. attachView must come first. onStart then creates the request
 * container and loads, onStop disposes it, and restoreViewModel saves state that search later
 * applies. Screen views are tracked after a one-second delay and not while the player is open.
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
import com.lorrevik.android.model.SearchKeyType
import com.lorrevik.android.model.SortType
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.event.DeleteSoundEvent
import com.lorrevik.android.model.event.HidePlayerEvent
import com.lorrevik.android.model.event.OpenPlayerEvent
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

class InstrumentalSearchPresenter(
    private val instrumentalSearchPostsUseCase: ApiRepository,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
    private val userPreferences: UserPreferences,
    private val billingPreferences: BillingPreferences,
    private val preventTap: PreventTap
) : SearchResultInstrumentalSoundPresenter {

    /**
     * Set only by attachView; any lifecycle or click call before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: InstrumentalSearchResultView

    /**
     * Null between onStop and the next onStart, onRetry or onPartSelected; request methods add
     * through ?. so no request is made while it is null.
     */
    private var disposables: CompositeDisposable? = null
    private var subscription: Disposable? = null

    private var restoreState: SearchPostsViewModelRestore? = null
    private var playerOpen: Boolean = false
    /**
     * Sort starts as TREND and search resets it to TREND; no other method here changes it.
     */
    private var searchResultData: SearchResultData = SearchResultData(sortType = SortType.TREND)
    private var loadingState = LoadingStateData()

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * presenter.
     */
    private val handler = Handler()
    private val screenTrackRunnable = Runnable { trackScreenView() }

    override val screenNameType: AnalyticsScreenNameType get() {
        return if (searchResultData.isFromRecordTab) AnalyticsScreenNameType.SEARCH_RESULT_INSTRUMENTAL_SOUND_RECORD
        else AnalyticsScreenNameType.SEARCH_RESULT_INSTRUMENTAL_SOUND_HOME
    }

    override fun attachView(view: InstrumentalSearchResultView) {
        this.view = view
        subscribeToBus()
    }

    override val headerAdView: BannerAdView?
        get() = null

    override fun onStart() {
        // A disposed CompositeDisposable disposes anything added to it later, which is why onStop
        // nulls it and a fresh one is made here.
        disposables = disposables ?: CompositeDisposable()
        val part = view.getSelectedPart()
        // An unchanged part gives a non-forced load, which is skipped once first data has loaded;
        // a changed part is stored and forces a reload.
        if (part == searchResultData.part) {
            loadFirstPage(false)
        } else {
            searchResultData.part = part
            loadFirstPage(true)
        }
    }

    override fun onStop() {
        disposables?.dispose()
        disposables = null
    }

    override fun onResume() {
        if (!playerOpen) {
            scheduleScreenTrack()
        }
    }

    override fun onPause() {
        view.stopScroll()
        view.removeScrollToTopHandler()
        if (!playerOpen) {
            cancelScreenTrack()
        }
    }

    override fun onFeedClick(feedList: List<Feed>, position: Int, feedTapActions: FeedTapActions) {
        // Taps are ignored while preventTap is active, and each accepted tap arms it again.
        if (preventTap.isPrevented) {
            return
        }
        preventTap.preventTapButtons()
        val type: PlaybackRefererType
        if (searchResultData.isFromRecordTab) {
            type = PlaybackRefererType.SEARCH_RESULT_INSTRUMENTAL_SOUND_RECORD
        } else {
            type = PlaybackRefererType.SEARCH_RESULT_INSTRUMENTAL_SOUND_HOME
        }
        view.openPlayer(feedList, position, type)
    }

    override fun onUserClick(userId: Int, feedTapActions: FeedTapActions) {
        if (preventTap.isPrevented) {
            return
        }
        preventTap.preventTapButtons()
        view.navigateToProfile(userId)
    }

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) {}

    override fun loadMore(page: Int) {
        // isLoading is set only by the next-page request itself, so this guard and the one in
        // onRefresh skip while a page load runs, but first-page loads never block them.
        if (loadingState.isLoading) {
            return
        }
        disposables?.add(instrumentalSearchPostsUseCase.searchPosts(
            searchResultData.keyword,
            true,
            page, searchResultData.sortType,
            searchResultData.part,
            searchResultData.searchKeyType
        ).subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainScheduler()).doOnSubscribe { disposable -> showNextPageProgress(disposable) }
            .doFinally { hideNextPageProgress() }
            .subscribe(this::onNextPageLoaded, this::onNextPageError))
    }

    override fun onPartSelected(part: Sound.Part) {
        searchResultData.part = part
        // Before the first load and while no container exists, the part is only stored and the
        // next first-page load uses it.
        if (!loadingState.isLoadedInitialData && disposables == null) {
            return
        }
        // clear cancels running requests but leaves the container usable, unlike dispose.
        disposables = disposables ?: CompositeDisposable()
        disposables?.clear()
        loadFirstPage(true)
    }

    override fun onRetry() {
        disposables = disposables ?: CompositeDisposable()
        loadFirstPage(true)
    }

    override fun onRefresh() {
        if (loadingState.isLoading) {
            return
        }
        disposables?.add(instrumentalSearchPostsUseCase.searchPosts(
            searchResultData.keyword,
            true,
            0, searchResultData.sortType,
            searchResultData.part,
            searchResultData.searchKeyType
        ).subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainScheduler())
            .subscribe(this::onRefreshLoaded, this::onRefreshError))
    }

    override fun search(keyword: String, fromRecordTab: Boolean, historySearch: Boolean) {
        searchResultData.keyword = keyword
        searchResultData.isFromRecordTab = fromRecordTab
        searchResultData.isHistorySearch = historySearch
        searchResultData.sortType = SortType.TREND
        view.setUpFeedRecyclerView()
        view.setUpSwipeRefreshLayout()
        view.setEmptyView()
        view.setFeedRecyclerViewListener()
        // Saved state is applied only while the view's part still matches the stored one.
        if (view.getSelectedPart() == searchResultData.part) {
            restoreFromViewModel()
        }
    }

    override fun trackSelectKeyClick() {
        if (searchResultData.isFromRecordTab) {
            flurryTrackScreenEventUseCase.trackScreen("Record/SelectKey")
        } else {
            flurryTrackScreenEventUseCase.trackScreen("SelectKey")
        }
    }

    override fun onClickSearchKeyDialogButton(position: Int) {
        val type = SearchKeyType.forOrder(position)
        // The flag lasts for one first-page load: hideProgressAndReset clears it in doFinally,
        // which runs after the result callback, so trackSearchEvent there still reports the key.
        searchResultData.isKeySearch = true
        searchResultData.searchKeyType = type
        loadFirstPage(true)
    }

    override val searchKeyType: SearchKeyType get() {
        return searchResultData.searchKeyType
    }

    /**
     * When no first data has loaded, the saved state is marked NETWORK_ERROR so that restoring it
     * issues a retry.
     */
    override fun restoreViewModel(viewModelRestore: SearchPostsViewModelRestore) {
        if (!loadingState.isLoadedInitialData) {
            viewModelRestore.setRestoreType(RestoreType.NETWORK_ERROR)
        }
        viewModelRestore.setHasLastNextItem(loadingState.hasLastNextItem)
        restoreState = viewModelRestore
        cancelScreenTrack()
        // Both flags are reset so the state saved now does not make a later non-forced load look
        // already done.
        loadingState.isLoading = false
        loadingState.isLoadedInitialData = false
    }

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Bus events arrive here for as long as the bus subscription lives; only the three event types
     * below are handled.
     */
    private fun onBusEvent(event: Any) {
        if (event is DeleteSoundEvent) {
            val restore = restoreState
            if (restore != null) {
                val list = EventListUpdater.removeDeletedFeeds(restore.feeds, event)
                // Equal sizes mean the event matched no saved feed, so nothing is changed.
                if (restore.feeds.size == list.size) {
                    return
                }
                // When one entry is left, e.g. two before and one deleted, the saved state is set
                // to show the empty view on restore.
                if (list.size == 1) {
                    restore.setRestoreType(RestoreType.EMPTY_VIEW)
                }
                restore.setFeeds(list)
            } else {
                // Without saved state, the view removes the sound from its live list.
                view.removeDeletedSound(event)
            }
            return
        }
        if (event is OpenPlayerEvent) {
            playerOpen = true
            cancelScreenTrack()
            return
        }
        if (event is HidePlayerEvent) {
            playerOpen = false
            // Only rescheduled when resumed, since a paused view gets it from onResume.
            if (view.isResumed()) {
                scheduleScreenTrack()
            }
        }
    }

    fun restoreFromViewModel() {
        val restore = restoreState ?: return
        when (restore.restoreType) {
            RestoreType.MAIN -> view.initializeForRestore(restore)
            // The retry is a forced first-page load; its result or error later overwrites the
            // loaded flag set below.
            RestoreType.NETWORK_ERROR -> onRetry()
            RestoreType.EMPTY_VIEW -> view.showNotFoundLayout()
            else -> {
            }
        }
        // Marks data as loaded so onStart's non-forced load does not refetch what was restored.
        loadingState.isLoadedInitialData = true
        restore.clear()
        restoreState = null
    }

    fun loadFirstPage(force: Boolean) {
        // Non-forced calls come only from onStart and are skipped once data has loaded; every
        // other caller forces.
        if (!force && loadingState.isLoadedInitialData) {
            return
        }
        disposables?.add(instrumentalSearchPostsUseCase.searchPosts(
            searchResultData.keyword,
            true,
            0, searchResultData.sortType,
            searchResultData.part,
            searchResultData.searchKeyType
        ).subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainScheduler())
            .doOnSubscribe { disposable -> showProgressIfNeeded(force, disposable) }
            .doFinally { hideProgressAndReset() }
            .subscribe(this::onInitialDataLoaded, this::onInitialDataError))
    }

    fun subscribeToBus() {
        // This subscription lives from attachView until onDestroy, independent of onStart
        // and onStop.
        subscription = RxBusProvider.getInstance().toObservable().subscribeOn(MainScheduler.getMainScheduler())
            .subscribe { event -> onBusEvent(event) }
    }

    fun cancelScreenTrack() {
        handler.removeCallbacks(screenTrackRunnable)
    }

    fun scheduleScreenTrack() {
        // Cancelling first keeps at most one pending track, so repeated resumes or
        // HidePlayerEvents log once.
        cancelScreenTrack()
        // Fires after one second unless onPause, OpenPlayerEvent or restoreViewModel cancels it
        // first.
        handler.postDelayed(screenTrackRunnable, 1000L)
    }

    private fun trackScreenView() {
        if (searchResultData.isFromRecordTab) {
            flurryTrackScreenEventUseCase.trackScreen("Record/Search/Result/Instrumental")
        } else {
            flurryTrackScreenEventUseCase.trackScreen("Search/Result/Instrumental")
        }
    }

    fun trackSearchEvent() {
        val part: String
        // An unknown part is sent as the literal text null.
        if (searchResultData.part.isUnknown) {
            part = "null"
        } else {
            part = Integer.toString(searchResultData.part.partId)
        }
        val params = HashMap<String, String>()
        // Both branches send the same keys and differ only in FromHistory; Sort always carries the
        // TREND name, whatever sortType holds.
        if (searchResultData.isHistorySearch) {
            params["FromHistory"] = "On"
            params["Part_ID"] = part
            params["Search_type"] = "Text"
            params["Sort"] = SortType.TREND.eventName
            if (searchResultData.isKeySearch) {
                params["key"] = searchResultData.searchKeyType.flurryEvent
            }
            if (searchResultData.isFromRecordTab) {
                FlurryAnalytics.Flurry.trackEvent("Record/Search", params)
            } else {
                FlurryAnalytics.Flurry.trackEvent("Search", params)
            }
        } else {
            params["FromHistory"] = "Off"
            params["Part_ID"] = part
            params["Search_type"] = "Text"
            params["Sort"] = SortType.TREND.eventName
            if (searchResultData.isKeySearch) {
                params["key"] = searchResultData.searchKeyType.flurryEvent
            }
            if (searchResultData.isFromRecordTab) {
                FlurryAnalytics.Flurry.trackEvent("Record/Search", params)
            } else {
                FlurryAnalytics.Flurry.trackEvent("Search", params)
            }
        }
    }
    private fun onInitialDataLoaded(viewModel: SoundSearchResultPage) {
        // firstAccess is true only when no first page has loaded since the flag was last cleared
        // by an error or by restoreViewModel.
        val firstAccess = !loadingState.isLoadedInitialData
        loadingState.isLoadedInitialData = true

        loadingState.hasLastNextItem = viewModel.hasNext
        trackSearchEvent()
        // An empty result still counts as loaded, with hasNext and the search event recorded
        // before the not-found layout shows.
        if (viewModel.feeds.isEmpty()) {
            trackSearchEmpty()
            view.showNotFoundLayout()
            return
        }
        view.initialize(viewModel, firstAccess)
    }

    private fun onInitialDataError(e: Throwable) {
        // Clearing the flag lets the next onStart retry with a non-forced load.
        loadingState.isLoadedInitialData = false

        view.showNetworkErrorView()
    }
    private fun onRefreshLoaded(viewModel: SoundSearchResultPage) {
        loadingState.isLoadedInitialData = true
        loadingState.hasLastNextItem = viewModel.hasNext
        trackSearchEvent()
        if (viewModel.feeds.isEmpty()) {
            trackSearchEmpty()
            view.showNotFoundLayout()
            return
        }
        view.initialize(viewModel)
    }

    private fun onRefreshError(e: Throwable) {
        loadingState.isLoadedInitialData = false

        view.showNetworkErrorView()
    }

    private fun showProgressIfNeeded(force: Boolean, disposable: Disposable) {
        view.showProgressBar(!force)
    }
    private fun hideProgressAndReset() {
        view.hideProgressBar()
        searchResultData.isKeySearch = false
    }
    private fun showNextPageProgress(disposable: Disposable) {
        // Runs on subscribe, so loadMore and onRefresh calls during this request are ignored until
        // doFinally clears the flag.
        loadingState.isLoading = true
        view.showProgressBar(false)
    }
    private fun hideNextPageProgress() {
        loadingState.isLoading = false
        view.hideProgressBar()
    }
    /**
     * hasLastNextItem follows each page so that restoreViewModel can save it.
     */
    private fun onNextPageLoaded(viewModel: SoundSearchResultPage) {
        loadingState.hasLastNextItem = viewModel.hasNext
        view.addFeedList(viewModel)
    }

    private fun onNextPageError(e: Throwable) {
        // A failed next page also clears the loaded flag and shows the full network error view.
        loadingState.isLoadedInitialData = false

        view.showNetworkErrorView()
    }
    fun trackSearchEmpty() {
        if (searchResultData.isFromRecordTab) {
            flurryTrackScreenEventUseCase.trackScreen("Record/SearchResultKeyEmpty")
        } else {
            flurryTrackScreenEventUseCase.trackScreen("SearchResultKeyEmpty")
        }
    }
}

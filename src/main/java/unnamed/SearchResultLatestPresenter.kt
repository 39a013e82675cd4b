/*
 * Loads search results sorted by newest for a keyword and the selected part, fetching on the io
 * scheduler and handing pages to the view on the main scheduler, and reports screen and search
 * events to analytics. Every request is added to searchRequests, a CompositeDisposable that
 * onStart, onResume, onRetry and onPartSelected create and that onPause and onStop dispose and
 * null. loadingState records whether page 0 arrived, whether a page load is running and whether
 * more pages exist. restoreFromState saves that into a RestoreViewModel, which restoreViewState
 * later replays. attachView must run first, since view is lateinit.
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
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import io.reactivex.disposables.CompositeDisposable

class SearchResultLatestPresenter constructor(
    private val searchPostsUseCase: SearchRepository,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
    private val userPreferences: UserPreferences,
    private val billingPreferences: BillingPreferences,
    private val preventTap: PreventTap
) : SearchResultPresenter {

    /**
     * Any method that touches view before attachView throws, because the property is lateinit.
     */
    private lateinit var view: SearchResultView
    /**
     * Null from onPause or onStop until the next onStart, onResume, onRetry or onPartSelected;
     * while null, the safe calls below neither build nor subscribe a request.
     */
    private var searchRequests: CompositeDisposable? = null
    /**
     * Lives from attachView to onDestroy, separately from searchRequests, so bus events still
     * arrive while paused.
     */
    private var busSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * Set by restoreFromState and consumed by restoreViewState; while it is set, delete events
     * edit the saved feeds instead of the view.
     */
    private var restoreState: RestoreViewModel? = null

    /**
     * While true, onResume does not post the screen tracking and onPause leaves it alone.
     */
    private var playerOpen = false

    private var searchResultData: SearchResultData = SearchResultData(sortType = SortType.NEW)
    private var loadingState: LoadingStateData = LoadingStateData()

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so autoRefreshTask runs
     * on that thread.
     */
    private val handler = Handler()

    // Tracks the screen view once the result has stayed visible for a second.
    private val autoRefreshTask = Runnable {
        // The flag is read when the task runs, one second after posting.
        if (searchResultData.isFromRecordTab) {
            flurryTrackScreenEventUseCase.trackScreen("Record/Search/Result/Latest")
        } else {
            flurryTrackScreenEventUseCase.trackScreen("Search/Result/Latest")
        }
    }

    fun trackSearchEvent() {
        val partId =
            if (searchResultData.part.isUnknown) "null" else searchResultData.part.partId.toString()
        val flurryParams = HashMap<String, String>()
        // The two branches differ only in FromHistory ("On" or "Off"); Sort is always NEW's event
        // name, whatever sortType holds.
        if (searchResultData.isHistorySearch) {
            flurryParams["FromHistory"] = "On"
            flurryParams["Part_ID"] = partId
            flurryParams["Search_type"] = "Text"
            flurryParams["Sort"] = SortType.NEW.eventName
            if (searchResultData.isFromRecordTab) {
                FlurryAnalytics.Flurry.trackEvent("Record/Search", flurryParams)
            } else {
                FlurryAnalytics.Flurry.trackEvent("Search", flurryParams)
            }
        } else {
            flurryParams["FromHistory"] = "Off"
            flurryParams["Part_ID"] = partId
            flurryParams["Search_type"] = "Text"
            flurryParams["Sort"] = SortType.NEW.eventName
            if (searchResultData.isFromRecordTab) {
                FlurryAnalytics.Flurry.trackEvent("Record/Search", flurryParams)
            } else {
                FlurryAnalytics.Flurry.trackEvent("Search", flurryParams)
            }
        }
    }

    fun startAutoRefresh() {
        // Removing first keeps at most one pending run: a second call 0.5 s after the first pushes
        // tracking to 1 s after the second call.
        stopAutoRefresh()
        handler.postDelayed(autoRefreshTask, 1000)
    }

    fun stopAutoRefresh() {
        handler.removeCallbacks(autoRefreshTask)
    }

    fun subscribeToBus() {
        busSubscription = RxBusProvider.getInstance().toObservable()
            .observeOn(MainScheduler.getMainScheduler())
            .subscribe { o ->
                if (o is DeleteSoundEvent) {
                    // With 3 saved feeds and one deleted, 2 remain and the type is kept; deleting
                    // the only feed leaves 0 and switches the restore to EMPTY_VIEW.
                    restoreState?.let {
                        val feeds = EventListUpdater.removeDeletedFeeds(it.feeds, o)
                        // Nothing was removed, so the saved list is left as is; the return only
                        // ends handling of this event.
                        if (it.feeds.size == feeds.size) return@subscribe
                        if (feeds.isEmpty()) it.restoreType = RestoreType.EMPTY_VIEW
                        it.feeds = feeds
                    } ?: view.removeDeletedSound(o)
                } else if (o is OpenPlayerEvent) {
                    playerOpen = true
                    stopAutoRefresh()
                } else if (o is HidePlayerEvent) {
                    playerOpen = false
                    // Tracking restarts only when the view is resumed, so hiding the player while
                    // paused posts nothing.
                    if (view.isResumed()) {
                        startAutoRefresh()
                    }
                }
            }
    }

    fun restoreViewState() {
        if (restoreState == null) return
        when (restoreState!!.restoreType) {
            RestoreType.MAIN -> view.initializeForRestore(restoreState!!)
            RestoreType.EMPTY_VIEW -> view.showNotFoundLayout()
            // onRetry creates a container if needed and forces a page-0 load.
            RestoreType.NETWORK_ERROR -> onRetry()
            else -> Unit
        }
        // Marking the data loaded makes later loadData(false) calls skip the fetch.
        loadingState.isLoadedInitialData = true
        // Nulling the state sends later delete events back to the view.
        restoreState!!.clear()
        restoreState = null
    }

    fun loadData(reset: Boolean) {
        // reset forces a fetch; otherwise page 0 is fetched only until it has loaded once.
        if (reset || !loadingState.isLoadedInitialData) {
            searchRequests?.add(
                searchPostsUseCase.searchByKeyword(
                    searchResultData.keyword,
                    false,
                    0,
                    searchResultData.sortType,
                    searchResultData.part,
                    searchResultData.searchKeyType
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainScheduler.getMainScheduler())
                    .doOnSubscribe { view.showProgressBar() }
                    .doOnTerminate { view.hideProgressBar() }
                    .subscribe({
                        // hasLastNextItem is kept so restoreFromState can copy it into the saved
                        // state.
                        loadingState.isLoadedInitialData = true
                        loadingState.hasLastNextItem = it.hasNext
                        // The search event is tracked only after page 0 loads successfully.
                        trackSearchEvent()
                        if (it.feeds.isEmpty()) view.showNotFoundLayout() else view.initialize(it)
                    }, {
                        // A failure clears the flag, so the next loadData(false) tries page 0
                        // again.
                        loadingState.isLoadedInitialData = false
                        view.showNetworkErrorView()
                    })
            )
        }
    }

    override fun attachView(view: SearchResultView) {
        this.view = view
        subscribeToBus()
    }

    override fun search(keyword: String, fromRecordTab: Boolean, historySearch: Boolean) {
        searchResultData.keyword = keyword
        searchResultData.isFromRecordTab = fromRecordTab
        searchResultData.isHistorySearch = historySearch
        searchResultData.sortType = SortType.NEW

        view.setUpFeedRecyclerView()
        view.setUpSwipeRefreshLayout()
        view.setEmptyView()
        view.setFeedRecyclerViewListener()
        // The saved state is replayed only if the view still shows the same part; otherwise
        // onStart adopts the new part and reloads.
        if (view.selectedPart == searchResultData.part) {
            restoreViewState()
        }
    }

    override fun onPartSelected(part: Sound.Part) {
        searchResultData.part = part
        // Before the first page is loaded and while no container exists, only the part is
        // recorded. A later load uses it.
        if (!loadingState.isLoadedInitialData && searchRequests == null) return
        searchRequests = searchRequests ?: CompositeDisposable()
        // clear cancels requests in flight but keeps the container usable for the load that
        // follows.
        searchRequests?.clear()
        loadData(true)
    }

    override fun loadMore(index: Int) {
        // isLoading is set in doOnSubscribe and cleared in doFinally, so only one page request
        // runs at a time.
        if (loadingState.isLoading) return
        searchRequests?.add(
            searchPostsUseCase.searchByKeyword(
                searchResultData.keyword,
                false,
                index,
                searchResultData.sortType,
                searchResultData.part,
                searchResultData.searchKeyType
            )
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe {
                    loadingState.isLoading = true
                    view.showProgressBar()
                }.doFinally {
                    loadingState.isLoading = false
                    view.hideProgressBar()
                }.subscribe({
                    loadingState.hasLastNextItem = it.hasNext
                    view.addFeedList(it)
                }, {
                    // A failed page also marks page 0 as not loaded, so the next loadData(false)
                    // refetches it and restoreFromState saves NETWORK_ERROR.
                    loadingState.isLoadedInitialData = false
                    view.showNetworkErrorView()
                })
        )
    }

    override fun getScreenNameType(): AnalyticsScreenNameType {
        return if (searchResultData.isFromRecordTab) {
            AnalyticsScreenNameType.SEARCH_RESULT_LATEST_SOUND_RECORD
        } else {
            AnalyticsScreenNameType.SEARCH_RESULT_LATEST_SOUND_HOME
        }
    }

    override val headerAdView: BannerAdView? = null

    override fun restoreFromState(viewModelRestore: RestoreViewModel) {
        // Without page 0 the restore becomes a retry; otherwise the caller's restoreType is kept.
        if (!loadingState.isLoadedInitialData) viewModelRestore.restoreType = RestoreType.NETWORK_ERROR
        viewModelRestore.hasNext = loadingState.hasLastNextItem
        restoreState = viewModelRestore
        stopAutoRefresh()
        // Both flags are reset: restoreViewState marks the data loaded again, and without a
        // restore the next loadData(false) fetches afresh.
        loadingState.isLoading = false
        loadingState.isLoadedInitialData = false
    }

    override fun onDestroy() {
        busSubscription?.dispose()
        busSubscription = null
    }

    override fun onFeedClick(
        feedList: List<Feed>,
        position: Int,
        feedTapActions: FeedTapActions
    ) {
        // preventTap is shared with onUserClick, so a player tap also blocks a profile tap while
        // the guard holds.
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()
        val referType = if (searchResultData.isFromRecordTab) {
            PlaybackRefererType.SEARCH_RESULT_LATEST_SOUND_RECORD
        } else {
            PlaybackRefererType.SEARCH_RESULT_LATEST_SOUND_HOME
        }
        view.openPlayer(feedList, position, referType)
    }

    override fun onUserClick(userId: Int, feedTapActions: FeedTapActions) {
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()
        view.navigateToProfile(userId)
    }

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) {
    }

    override fun onPause() {
        // Disposing cancels all requests; nulling lets onResume build a new container and call
        // loadData(false).
        searchRequests?.dispose()
        searchRequests = null
        view.stopScroll()
        view.removeScrollToTopHandler()
        // While the player is open, OpenPlayerEvent has already stopped tracking.
        if (!playerOpen) {
            stopAutoRefresh()
        }
    }

    override fun onRefresh() {
        // Unlike loadData, a refresh shows no progress bar and never sets isLoading, so it does
        // not block loadMore.
        if (loadingState.isLoading) return
        searchRequests?.add(
            searchPostsUseCase.searchByKeyword(
                searchResultData.keyword,
                false,
                0,
                searchResultData.sortType,
                searchResultData.part,
                searchResultData.searchKeyType
            )
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe({
                    loadingState.isLoadedInitialData = true
                    loadingState.hasLastNextItem = it.hasNext
                    trackSearchEvent()
                    if (it.feeds.isEmpty()) view.showNotFoundLayout() else view.initialize(it)

                }, {
                    loadingState.isLoadedInitialData = false
                    view.showNetworkErrorView()
                })
        )
    }

    override fun onResume() {
        // A container made by onStart already exists, so this loads only after onPause or when no
        // container exists yet.
        if (searchRequests == null) {
            searchRequests = CompositeDisposable()
            loadData(false)
        }
        if (!playerOpen) {
            startAutoRefresh()
        }
    }

    override fun onRetry() {
        // The existing container is kept, so requests already running continue beside the retry.
        searchRequests = searchRequests ?: CompositeDisposable()
        loadData(true)
    }

    override fun onStart() {
        searchRequests = searchRequests ?: CompositeDisposable()
        val selectedPart = view.selectedPart
        // Same part: fetch only if page 0 has not loaded; different part: adopt the view's part
        // and force a reload.
        if (selectedPart == searchResultData.part) {
            loadData(false)
        } else {
            searchResultData.part = selectedPart
            loadData(true)
        }
    }

    override fun onStop() {
        // onStop cancels requests like onPause but leaves screen tracking and the view untouched.
        searchRequests?.dispose()
        searchRequests = null
    }
}

/*
 * Runs a keyword user search for a results screen and moves the results, an empty state or an
 * error state onto SearchResultUserView. Each search runs through SearchUsersUseCase on an IO
 * thread and is handled on the main thread, and loadMore fetches further pages. Shared
 * LoadingStateData flags tie together the first load, paging, refresh and state restoration. An
 * RxBus subscription keeps a saved item list current with follow events and holds back screen
 * tracking while a player is open. attachView must come first because view is lateinit, and
 * onStart or onRetry must create the CompositeDisposable that every request joins. Because every
 * request is added through disposables?.add, a request made while the container is null is never
 * built or subscribed.
 */
package unnamed

import android.os.Handler
import com.lorrevik.android.data.SearchResultData
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.RestoreType
import com.lorrevik.android.model.SearchUserOptionsData
import com.lorrevik.android.model.event.FollowUserEvent
import com.lorrevik.android.model.event.HidePlayerEvent
import com.lorrevik.android.model.event.OpenPlayerEvent
import com.lorrevik.android.usecase.SearchUsersUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class SearchUserPresenter(
    private val searchUsersUseCase: SearchUsersUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unfollowUserUseCase: FollowDataSource,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : SearchResultUserPresenter {

    /**
     * Holds the keyword and origin flags that search sets and that paging, refresh and analytics
     * read later.
     */
    private val searchResultData = SearchResultData()
    private val searchUserOptionsData = SearchUserOptionsData()
    private val loadingState = LoadingStateData()
    /**
     * Non-null only from onStart or onRetry until onStop; requests issued while it is null are
     * skipped entirely.
     */
    private var disposables: CompositeDisposable? = null
    private var busSubscription: Disposable? = null
    /**
     * Saved state passed in by restore and used once by restoreState; until then onBusEvent keeps
     * its items' follow states current.
     */
    private var restoreModel: SearchUserViewModelRestore? = null
    private var isPlayerOpen: Boolean = false
    private val handler = Handler()

    /**
     * Posted with a delay, so the screen is tracked only if the user stays about a second without
     * pausing, opening the player or triggering a restore.
     */
    private val trackScreenRunnable = Runnable {
        if (searchResultData.isFromRecordTab) {
            flurryTrackScreenEventUseCase.track("Record/Search/Result/User")
        } else {
            flurryTrackScreenEventUseCase.track("Search/Result/User")
        }
    }

    private lateinit var view: SearchResultUserView

    override fun loadMore(currentList: List<FeedUser>) {
        // Prevents overlapping page requests; isLoading is raised when this request subscribes and
        // cleared in doFinally on success, error or disposal.
        if (loadingState.isLoading) {
            return
        }

        disposables?.add(searchUsersUseCase.execute(searchResultData.keyword, searchUserOptionsData.loadMoreCount,
                currentList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    loadingState.isLoading = true
                    view.showProgressBar()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    loadingState.isLoading = false
                    view.hideProgressBar()
                }
                .subscribe({ viewModel ->
                    searchUserOptionsData.incrementLoadMoreCount()
                    loadingState.hasLastNextItem = viewModel.hasNextPage()
                    view.addItemList(viewModel)
                }, {
                    // A paging failure marks the initial data as not loaded, so a later restore
                    // saves NETWORK_ERROR and onStart fetches the first page again.
                    loadingState.isLoadedInitialData = false
                    view.showNetworkErrorView()
                }))
    }

    override fun attachView(view: SearchResultUserView) {
        this.view = view
        subscribeBus()
    }

    /**
     * Replays saved state once. MAIN rebuilds the list from the saved model, EMPTY_VIEW shows the
     * not-found layout, NETWORK_ERROR re-runs the first search, and any other type only updates
     * the flags. search calls it after the views are set up.
     */
    fun restoreState() {
        restoreModel?.let {
            when (it.restoreType) {
                RestoreType.MAIN -> {
                    view.initializeForRestore(it)
                }
                RestoreType.EMPTY_VIEW -> {
                    view.showNotFoundLayout()
                }
                RestoreType.NETWORK_ERROR -> {
                    onRetry()
                }
                else -> {
                }
            }

            // Setting this stops onStart from fetching over the restored list.
            loadingState.isLoadedInitialData = true
            // Clearing the model and dropping the reference makes the replay happen only once.
            it.clear()
            restoreModel = null
        }
    }

    override fun restore(viewModelRestore: SearchUserViewModelRestore) {
        // If the first page never loaded, the saved state is forced to NETWORK_ERROR so that
        // restoreState retries instead of showing a stale or empty list.
        if (!loadingState.isLoadedInitialData) {
            viewModelRestore.restoreType = RestoreType.NETWORK_ERROR
        }

        viewModelRestore.hasMore = loadingState.hasLastNextItem
        restoreModel = viewModelRestore
        // Any pending screen-track post is dropped; onResume schedules a new one later.
        cancelTrackScreen()
        // Both flags are reset here; restoreState sets isLoadedInitialData again when it replays.
        loadingState.isLoadedInitialData = false
        loadingState.isLoading = false
    }

    override fun getScreenNameType(): AnalyticsScreenNameType {
        return if (searchResultData.isFromRecordTab) {
            AnalyticsScreenNameType.SEARCH_RESULT_USER_RECORD
        } else {
            AnalyticsScreenNameType.SEARCH_RESULT_USER_HOME
        }
    }

    private fun loadInitialData() {
        // Fetches the first page; resetting the load-more counter on subscribe makes paging start
        // over for this result set.
        disposables?.add(searchUsersUseCase.execute(searchResultData.keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    searchUserOptionsData.resetLoadMoreCount()
                    view.showProgressBar()
                }
                .doFinally {
                    view.hideProgressBar()
                }
                .subscribe({ viewModel ->
                    loadingState.isLoadedInitialData = true
                    loadingState.hasLastNextItem = viewModel.hasNextPage()
                    trackSearchFlurry()
                    // An empty first page shows the not-found layout instead of an empty list.
                    if (viewModel.userList.isEmpty()) {
                        view.showNotFoundLayout()
                    } else {
                        view.initialize(viewModel)
                    }
                }, {
                    loadingState.isLoadedInitialData = false
                    view.showNetworkErrorView()
                }))
    }

    /**
     * Stores the query first so later requests and analytics use it, then configures the views
     * before any restored state is replayed onto them.
     */
    override fun search(keyword: String, isFromRecordTab: Boolean, isHistorySearch: Boolean) {
        searchResultData.keyword = keyword
        searchResultData.isFromRecordTab = isFromRecordTab
        searchResultData.isHistorySearch = isHistorySearch
        view.setUpFeedRecyclerView()
        view.setUpSwipeRefreshLayout()
        view.setEmptyView()
        view.setFeedRecyclerViewListener()
        restoreState()
    }

    private fun trackSearchFlurry() {
        // Both branches send FromHistory and Search_type, and the tab flag picks the event name.
        // For example, a history search from the record tab sends "Record/Search" with
        // FromHistory=On and Search_type=User.
        var parameter = HashMap<String, String>()
        if (searchResultData.isHistorySearch) {
            parameter["FromHistory"] = "On"
            parameter["Search_type"] = "User"
            if (searchResultData.isFromRecordTab) {
                FlurryAnalytics.Flurry.trackEvent("Record/Search", parameter)
            } else {
                FlurryAnalytics.Flurry.trackEvent("Search", parameter)
            }
        } else {
            parameter = HashMap<String, String>()
            parameter["FromHistory"] = "Off"
            parameter["Search_type"] = "User"
            if (searchResultData.isFromRecordTab) {
                FlurryAnalytics.Flurry.trackEvent("Record/Search", parameter)
            } else {
                FlurryAnalytics.Flurry.trackEvent("Search", parameter)
            }
        }
    }

    /**
     * Maps a failure to a snackbar type; general and unknown errors both show the general one.
     * Only the follow and unfollow calls use it.
     */
    private fun handleError(e: Throwable) {
        ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
            override fun onMessage(message: String) {
                view.showErrorSnackBar(message)
            }

            override fun onInternetError(type: ErrorHandler.ErrorType) {
                view.showInternetErrorSnackBar()
            }

            override fun onGeneralError(type: ErrorHandler.ErrorType) {
                view.showGeneralErrorSnackBar()
            }

            override fun onUnknownError() {
                view.showGeneralErrorSnackBar()
            }
        })
    }

    private fun scheduleTrackScreen() {
        // Cancelling first means repeated resumes leave at most one pending tracking post.
        cancelTrackScreen()
        handler.postDelayed(trackScreenRunnable, TRACK_SCREEN_DELAY_MS)
    }

    private fun cancelTrackScreen() {
        handler.removeCallbacks(trackScreenRunnable)
    }

    private fun subscribeBus() {
        busSubscription = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> onBusEvent(event) }
    }

    /**
     * A FollowUserEvent rewrites the saved items in place so a later restoreState shows current
     * follow states, and it is ignored when nothing is saved. A HidePlayerEvent reschedules
     * tracking only when the view is resumed, because onResume skipped scheduling while the player
     * was open.
     */
    private fun onBusEvent(event: Any) {
        if (event is FollowUserEvent) {
            restoreModel ?: return
            val users = EventListUpdater.updateFeedUsersFollowing(restoreModel!!.items, event)
            restoreModel!!.items.clear()
            restoreModel!!.items.addAll(users)
        } else if (event is OpenPlayerEvent) {
            isPlayerOpen = true
            cancelTrackScreen()
        } else if (event is HidePlayerEvent) {
            isPlayerOpen = false
            if (view.isResumed()) {
                scheduleTrackScreen()
            }
        }
    }

    override fun onUnfollowClick(userId: Int) {
        // UnFollow this
        disposables?.add(unfollowUserUseCase.observeFollow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showProgressBar()
                }
                .doFinally {
                    view.hideProgressBar()
                }
                .subscribe({
                    view.updateFollowStatus(userId, false)
                }, { e ->
                    handleError(e)
                }))
    }

    override fun onUserClick(userId: Int) {
        view.navigateToProfile(userId)
    }

    /**
     * Releases only the bus subscription; onStop handles the request disposables.
     */
    override fun onDestroy() {
        busSubscription?.dispose()
        busSubscription = null
    }

    override fun onFollowClick(userId: Int) {
        disposables?.add(followUserUseCase.followUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showProgressBar()
                }
                .doFinally {
                    view.hideProgressBar()
                }
                .subscribe({
                    view.updateFollowStatus(userId, true)
                }, { e ->
                    handleError(e)
                }))
    }

    override fun onPause() {
        view.stopScroll()
        view.removeScrollToTopHandler()
        // While the player is open, OpenPlayerEvent has already cancelled tracking.
        if (!isPlayerOpen) {
            cancelTrackScreen()
        }
    }

    override fun onRefresh() {
        // Skipped while a page request is running. This path does not call the progress-bar
        // methods, and otherwise it handles results like loadInitialData.
        if (loadingState.isLoading) {
            return
        }

        disposables?.add(searchUsersUseCase.execute(searchResultData.keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { searchUserOptionsData.resetLoadMoreCount() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel ->
                    loadingState.isLoadedInitialData = true
                    loadingState.hasLastNextItem = viewModel.hasNextPage()
                    trackSearchFlurry()
                    if (viewModel.userList.isEmpty()) {
                        view.showNotFoundLayout()
                    } else {
                        view.initialize(viewModel)
                    }
                }, {
                    loadingState.isLoadedInitialData = false
                    view.showNetworkErrorView()
                }))
    }

    override fun onResume() {
        if (!isPlayerOpen) {
            scheduleTrackScreen()
        }
    }

    override fun onRetry() {
        // Recreates the container if onStop disposed it, so the retry request is not skipped.
        disposables = disposables ?: CompositeDisposable()
        loadInitialData()
    }

    override fun onStart() {
        disposables = disposables ?: CompositeDisposable()
        // When data is already loaded, the current list is kept; only a state that was never
        // loaded or that failed triggers a fetch.
        if (loadingState.isLoadedInitialData) {
            return
        }

        loadInitialData()
    }

    override fun onStop() {
        // Disposing cancels requests in flight, and nulling makes onStart create a new container,
        // because a disposed CompositeDisposable disposes anything added to it afterwards.
        disposables?.dispose()
        disposables = null
    }

    companion object {
        /**
         * Delay in milliseconds between onResume or a hidden player and the screen-tracking event.
         */
        private val TRACK_SCREEN_DELAY_MS: Long = 1000
    }
}

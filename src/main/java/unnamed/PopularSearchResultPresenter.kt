/*
 * Drives a search results list sorted by popularity. Each page is fetched through
 * searchPostsUseCase.searchByKeyword on an IO thread, and its result is handled on the main
 * thread. The query, in searchResultData, and the load flags, in loadingState, are shared by the
 * initial-load, refresh and load-more paths. attachView must run first, since every other method
 * reads the lateinit view. Requests live in disposables from onStart to onStop, while the bus
 * subscription lives from attachView to onDestroy. Screen tracking fires one second after resume
 * and is paused while the player is open.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import com.lorrevik.android.data.SearchResultData
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.BillingEventType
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PopularSearchResultPresenter(
    private val searchPostsUseCase: SearchRepository,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
    private val getPremiumTrialMessageUseCase: GetPremiumTrialMessageUseCase,
    private val userPreferences: UserPreferences,
    private val preventTap: PreventTap
) : SearchResultPopularSoundPresenter {

    /**
     * Assigned only in attachView, so reading it in any earlier call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: SearchResultPopularSoundView

    /**
     * Null outside onStart/onStop. While it is null, the safe call `disposables?.add(...)` also
     * skips evaluating its argument, so refresh and load-more requests are never even built.
     */
    private var disposables: CompositeDisposable? = null
    private var busSubscription: Disposable? = null

    /**
     * Holds the keyword, part, sort, key type and tab/history flags used by every request and
     * analytics event. The sort is POPULAR here and is set again in setUpSearch.
     */
    private var searchResultData = SearchResultData(sortType = SortType.POPULAR)

    /**
     * Only the load-more path sets isLoading, while isLoadedInitialData gates
     * loadSearchResults(false) and drives restore decisions.
     */
    private var loadingState = LoadingStateData()

    /**
     * Set by restoreViewModel and consumed once by restoreState. While it is set, delete events
     * edit this saved model instead of the view.
     */
    private var restoreModel: SearchCondition? = null

    private var isPremium: Boolean = false
    /**
     * Toggled only by Open/HidePlayerEvent on the bus. While true, onPause and onResume leave the
     * tooltip and screen tracking alone.
     */
    private var isPlayerOpen = false
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the presenter
     * must be created on a thread that has one.
     */
    private val handler = Handler()
    /**
     * A single instance is kept so that removeCallbacks in cancelTracking can find and cancel the
     * posted runnable.
     */
    private val trackScreenRunnable = Runnable { trackPopularityScreen() }
    override val headerAdView: BannerAdView?
        get() = null

    /**
     * For example, if the view's part matches the stored one and data is already loaded,
     * loadSearchResults(false) returns at once. A different part is stored and forces a fresh page
     * 0.
     */
    override fun onStart() {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        val selectedPart = view.selectedPart
        if (selectedPart == searchResultData.part) {
            loadSearchResults(false)
        } else {
            searchResultData.part = selectedPart
            loadSearchResults(true)
        }
    }

    /**
     * Disposing also runs the doFinally callbacks of in-flight requests, so isLoading is reset and
     * the progress bar hidden.
     */
    override fun onStop() {
        disposables?.dispose()
        disposables = null
    }

    override fun onUserClick(position: Int, feedTapActions: FeedTapActions) {
        // preventTap is shared with onFeedClick, so one tap blocks both profile and player
        // navigation until it lifts.
        if (preventTap.isPrevented) {
            return
        }
        preventTap.preventTapButtons()
        view.navigateToProfile(position)
    }

    override fun onFeedClick(feedList: List<Feed>, position: Int, feedTapActions: FeedTapActions) {
        if (preventTap.isPrevented) {
            return
        }
        preventTap.preventTapButtons()
        // The referrer depends only on whether the search was opened from the record tab.
        val type = if (searchResultData.isFromRecordTab)
            PlaybackRefererType.SEARCH_RESULT_POPULARITY_SOUND_RECORD
        else
            PlaybackRefererType.SEARCH_RESULT_POPULARITY_SOUND_HOME

        view.openPlayer(feedList, position, type)
    }

    override fun onOfficialAdClick(url: String, feedTapActions: FeedTapActions) {}

    override fun attachView(view: SearchResultPopularSoundView) {
        this.view = view
        subscribeToRxBus()
    }

    /**
     * The reload runs only after data has loaded or the presenter has started. clear() cancels the
     * pending request for the old part, so its result cannot overwrite the new one.
     */
    override fun onPartSelected(part: Sound.Part) {
        // The part is stored even before the first load starts, so that load uses it.
        searchResultData.part = part
        // Don't update data if initial data load hasn't started
        if (loadingState.isLoadedInitialData || disposables != null) {
            if (disposables == null) {
                disposables = CompositeDisposable()
            }
            disposables?.clear()
            loadSearchResults(true)
        }
    }

    override fun onPause() {
        view.stopScroll()
        view.removeScrollToTopHandler()
        // When the player is open, OpenPlayerEvent has already cancelled tracking, and
        // HidePlayerEvent reschedules it later.
        if (!isPlayerOpen) {
            view.hidePartTooltip()
            cancelTracking()
        }
    }

    override fun onResume() {
        if (!isPlayerOpen) {
            showPartTooltipIfNeeded()
            scheduleTracking()
        }
    }

    /**
     * Refetches page 0 without progress callbacks or setting isLoading. The result goes through
     * onRefreshLoaded, which matches the initial-load handling.
     */
    override fun onRefresh() {
        if (loadingState.isLoading) {
            return
        }
        disposables?.add(
                searchPostsUseCase.searchByKeyword(searchResultData.keyword, false, 0,
                        searchResultData.sortType, searchResultData.part, searchResultData.searchKeyType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ feedPage -> onRefreshLoaded(feedPage) }, { e -> onRefreshError(e) }))
    }

    override fun onRetry() {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        loadSearchResults(true)
    }

    /**
     * isLoading is set in doOnSubscribe and cleared in doFinally, so a call made while a page is
     * in flight is dropped.
     */
    override fun loadMore(page: Int) {
        if (loadingState.isLoading) {
            return
        }

        disposables?.add(
                searchPostsUseCase.searchByKeyword(searchResultData.keyword, false, page,
                        searchResultData.sortType, searchResultData.part, searchResultData.searchKeyType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable -> onLoadMoreStart(disposable) }
                        .doFinally { onLoadMoreFinally() }
                        .subscribe({ feedPage -> onLoadMoreSuccess(feedPage) }, { e -> onLoadMoreError(e) }))
    }

    /**
     * With force false, an existing initial load is kept. Forced calls always refetch page 0 and
     * replace the list.
     */
    private fun loadSearchResults(force: Boolean) {
        if (!force && loadingState.isLoadedInitialData) {
            return
        }
        disposables?.add(
                searchPostsUseCase.searchByKeyword(searchResultData.keyword, false, 0,
                        searchResultData.sortType, searchResultData.part, searchResultData.searchKeyType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable -> onLoadStart(disposable) }
                        .doFinally { onLoadFinally() }
                        .subscribe({ feedPage -> onInitialDataLoaded(feedPage) }, { e -> onInitialLoadError(e) }))
    }

    private fun onLoadStart(disposable: Disposable) {
        view.showProgressBar()
    }

    /**
     * Runs after success, error or dispose, so isKeySearch set by the key dialog never outlives
     * one load.
     */
    private fun onLoadFinally() {
        view.hideProgressBar()
        searchResultData.isKeySearch = false
    }

    private fun onInitialDataLoaded(feedPage: SoundSearchResultPage) {
        loadingState.apply {
            isLoadedInitialData = true
            // hasNext is kept so restoreViewModel can hand it to the saved model.
            hasLastNextItem = feedPage.hasNext
        }
        trackSearchEvent()
        if (feedPage.feeds.isEmpty()) {
            view.showNotFoundLayout()
        } else {
            view.initialize(feedPage)
        }
    }

    private fun trackSearchEvent() {
        // An unknown part is reported as the literal string "null". The two branches below differ
        // only in the FromHistory value.
        val partId = if (searchResultData.part.isUnknown) {
            "null"
        } else {
            searchResultData.part.partId.toString()
        }
        val params = HashMap<String, String>()
        if (searchResultData.isHistorySearch) {
            params["FromHistory"] = "On"
            params["Part_ID"] = partId
            params["Search_type"] = "Text"
            params["Sort"] = SortType.POPULAR.eventName
            if (searchResultData.isFromRecordTab) {
                FlurryAnalytics.Flurry.trackEvent("Record/Search", params)
            } else {
                FlurryAnalytics.Flurry.trackEvent("Search", params)
            }
        } else {
            params["FromHistory"] = "Off"
            params["Part_ID"] = partId
            params["Search_type"] = "Text"
            params["Sort"] = SortType.POPULAR.eventName
            if (searchResultData.isFromRecordTab) {
                FlurryAnalytics.Flurry.trackEvent("Record/Search", params)
            } else {
                FlurryAnalytics.Flurry.trackEvent("Search", params)
            }
        }
    }

    private fun showPartTooltipIfNeeded() {
        // Shown at most once, because closePartToolTip is recorded before display and makes the
        // next check fail.
        if (view.isJoiningPremium && !userPreferences.isClosedPartToolTip) {
            userPreferences.closePartToolTip()
            view.showPartTooltip()
        }
    }

    private fun scheduleTracking() {
        // Cancelling first keeps repeated resumes from queuing several events. Because onPause
        // cancels, the screen is tracked only if it stays visible for 1000 ms.
        cancelTracking()
        handler.postDelayed(trackScreenRunnable, 1000)
    }

    private fun cancelTracking() {
        handler.removeCallbacks(trackScreenRunnable)
    }

    override val screenNameType get() = if (searchResultData.isFromRecordTab)
        AnalyticsScreenNameType.SEARCH_RESULT_POPULARITY_SOUND_RECORD
    else
        AnalyticsScreenNameType.SEARCH_RESULT_POPULARITY_SOUND_HOME

    private fun trackPopularityScreen() {
        // Picks one of four screen names by premium state and tab. Non-premium users get the
        // Invitation variant.
        if (isPremium) {
            if (searchResultData.isFromRecordTab) {
                flurryTrackScreenEventUseCase.execute("Record/Search/Result/Popularity")
            } else {
                flurryTrackScreenEventUseCase.execute("Search/Result/Popularity")
            }
        } else {
            if (searchResultData.isFromRecordTab) {
                flurryTrackScreenEventUseCase.execute("Record/Search/Result/Popularity/Invitation")
            } else {
                flurryTrackScreenEventUseCase.execute("Search/Result/Popularity/Invitation")
            }
        }
    }

    // Handles Rx bus events: removes deleted sounds and follows the player's visibility
    private fun onBusEvent(`object`: Any) {
        if (`object` is DeleteSoundEvent) {
            if (restoreModel != null) {
                // Update the saved view model
                val feeds = restoreModel!!.feeds()
                val updateFeeds = EventListUpdater.removeDeletedFeeds(feeds, `object`)
                // Size only changes when a matching feed was removed. When exactly one feed
                // remains, the restore type becomes EMPTY_VIEW, which restoreState turns into the
                // not-found layout.
                if (feeds.size != updateFeeds.size) { // item deleted
                    if (updateFeeds.size == 1) {
                        restoreModel!!.setRestoreType(RestoreType.EMPTY_VIEW)
                    }
                    restoreModel!!.setFeeds(updateFeeds)
                }
            } else {
                // Without a saved model, the deletion is applied straight to the visible list.
                view.removeDeletedSound(`object`)
            }
        } else if (`object` is OpenPlayerEvent) {
            isPlayerOpen = true
            cancelTracking()
        } else if (`object` is HidePlayerEvent) {
            isPlayerOpen = false
            // Scheduling only while resumed, because a paused view schedules tracking in its own
            // onResume.
            if (view.isResumed()) {
                scheduleTracking()
            }
        }
    }

    internal fun onRefreshLoaded(result: SoundSearchResultPage) {
        loadingState.apply {
            isLoadedInitialData = true
            hasLastNextItem = result.hasNext
        }
        trackSearchEvent()
        if (result.feeds.isEmpty()) {
            view.showNotFoundLayout()
        } else {
            view.initialize(result)
        }
    }

    override val searchKeyType get() = searchResultData.searchKeyType

    override fun trackSelectKeyClick() {
        if (searchResultData.isFromRecordTab) {
            flurryTrackScreenEventUseCase.execute("Record/SelectKey")
        } else {
            flurryTrackScreenEventUseCase.execute("SelectKey")
        }

    }

    /**
     * Clearing the flag lets the next onStart retry, because loadSearchResults(false) no longer
     * returns early.
     */
    internal fun onInitialLoadError(error: Throwable) {
        loadingState.isLoadedInitialData = false
        view.showNetworkErrorView()
    }

    internal fun onRefreshError(error: Throwable) {
        loadingState.isLoadedInitialData = false
        view.showNetworkErrorView()
    }

    private fun onLoadMoreStart(disposable: Disposable?) {
        loadingState.isLoading = true
        view.showProgressBar()
    }

    private fun onLoadMoreFinally() {
        loadingState.isLoading = false
        view.hideProgressBar()
    }

    private fun onLoadMoreSuccess(feedPage: SoundSearchResultPage) {
        loadingState.hasLastNextItem = feedPage.hasNext
        view.addFeedList(feedPage)
    }

    private fun onLoadMoreError(e: Throwable) {
        // A failed page also marks initial data as not loaded, so the next onStart reloads from
        // page 0.
        loadingState.isLoadedInitialData = false
        view.showNetworkErrorView()
    }

    override fun onClickSearchKeyDialogButton(buttonId: Int) {
        // The button id is mapped through SearchKeyType.forOrder before the forced reload.
        val searchKeyType = SearchKeyType.forOrder(buttonId)

        searchResultData.apply {
            isKeySearch = true
            this.searchKeyType = searchKeyType
        }
        // Reload data
        loadSearchResults(true)
    }

    override fun onDestroy() {
        // Only the bus subscription is released here. Request disposal belongs to onStop.
        if (busSubscription != null) {
            busSubscription!!.dispose()
        }
        busSubscription = null
    }

    private fun subscribeToRxBus() {
        busSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { `object` -> onBusEvent(`object`) }
    }

    override fun setUpSearch(bundle: Bundle?, isPremium: Boolean, keyword: String, isFromRecordTab: Boolean, isHistorySearch: Boolean) {
        this.isPremium = isPremium
        searchResultData.apply {
            this.keyword = keyword
            this.isFromRecordTab = isFromRecordTab
            this.isHistorySearch = isHistorySearch
            this.sortType = SortType.POPULAR
        }
        view.setUpFeedRecyclerView()
        view.setUpSwipeRefreshLayout()
        view.setEmptyView()
        view.setFeedRecyclerViewListener()
        view.setUpPremiumDialog(!isPremium, getPremiumTrialMessageUseCase.execute(),
                if (isFromRecordTab) BillingEventType.RECORD_SEARCH_SORT_POPULARITY else BillingEventType.SEARCH_SORT_POPULARITY)
        // State is restored only if the view's part still matches. Otherwise onStart reloads for
        // the new part.
        if (view.selectedPart == searchResultData.part) {
            restoreState()
        }
    }

    override fun restoreViewModel(viewModelRestore: SearchCondition) {
        // With nothing loaded, the model is marked NETWORK_ERROR, so restoreState responds with
        // onRetry.
        if (!loadingState.isLoadedInitialData) {
            viewModelRestore.setRestoreType(RestoreType.NETWORK_ERROR)
        }
        viewModelRestore.setHasNextItem(loadingState.hasLastNextItem)
        restoreModel = viewModelRestore
        cancelTracking()
        // Flags are reset because the saved model now holds the list state. restoreState sets
        // isLoadedInitialData back to true.
        loadingState.apply {
            isLoading = false
            isLoadedInitialData = false
        }
    }

    private fun restoreState() {
        if (restoreModel == null) return
        val restoreType = restoreModel!!.restoreType()
        // Other restore types do nothing, but the flag below still marks data as loaded.
        when (restoreType) {
            RestoreType.MAIN -> view.initializeForRestore(restoreModel!!)
            RestoreType.EMPTY_VIEW -> view.showNotFoundLayout()
            RestoreType.NETWORK_ERROR -> onRetry()
            else -> {
            }
        }
        // Set even for NETWORK_ERROR, whose onRetry has already forced a load. This makes the
        // following onStart skip its own unforced load.
        loadingState.isLoadedInitialData = true
        // The model is cleared and dropped so a restore happens at most once per saved state.
        restoreModel!!.clear()
        restoreModel = null
    }

    override fun updatePurchaseUseStatus(isPremium: Boolean) {
        // The new value also decides which screen name the next tracking event uses.
        this.isPremium = isPremium
        view.togglePremiumDialogVisible(!isPremium)
    }
}

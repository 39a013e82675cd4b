/*
 * Drives a screen that lists favorited users. It loads the first page on resume, appends later
 * pages as the list scrolls, and flips a user's favorite flag through separate use cases. Every
 * request runs on the io scheduler, is observed on the ui scheduler, and is held in one
 * CompositeDisposable that onResume creates and onPause disposes, so requests start only between
 * those two events. One of four panels is shown (list, empty, premium prompt, network error),
 * chosen by a show*View method that writes all the visibility flags at once. The loaders share
 * loadingStateData to block overlapping loads and to skip reloading once the first page has
 * arrived.
 */
package com.lorrevik.android.favoriteuserlist

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.UserList
import io.reactivex.disposables.CompositeDisposable
import unnamed.EndlessScrollDelegate
import unnamed.ErrorHandler
import unnamed.FlurryAnalyticsDelegate
import unnamed.SchedulerProvider
import unnamed.UnFavoriteUserUseCase
import unnamed.FavoriteUserUseCase
import unnamed.UserListDataSource

/**
 * The analytics track* calls and the endless-scroll update/reset calls are forwarded to the
 * injected delegates through Kotlin interface delegation. onResume and onPause run automatically
 * only while this object is registered as an observer of some Lifecycle.
 */
class FavoriteUserListViewModel(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val displayFavoriteUserListUseCase: UserListDataSource,
    private val favoriteUserUseCase: FavoriteUserUseCase,
    private val unFavoriteUserUseCase: UnFavoriteUserUseCase,
    endlessScrollViewModelDelegate: EndlessScrollDelegate,
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate
) : AndroidViewModel(
    application
), LifecycleObserver, EndlessScrollDelegate by endlessScrollViewModelDelegate, FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    /**
     * It is null while paused. `disposable?.add(...)` does not evaluate its argument when the
     * receiver is null, so any load or toggle requested in that state is never subscribed at all.
     */
    private var disposable : CompositeDisposable?= null
    private var isJoiningPremium = false

    /**
     * isLoading blocks a second page request while one is running. isLoadedInitialData makes
     * displayFavoriteUserList a no-op after a first page, an empty result or the premium panel has
     * been shown.
     */
    private val loadingStateData = LoadingStateData()

    /**
     * Events
     */
    internal val snackBarMessage = SingleLiveEvent<String>()
    /**
     * Fired with call() and no payload; the screen is expected to scroll the list back to its
     * start.
     */
    internal val scrollToTop = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<Void>()
    /**
     * Set to true only by showPremiumView and to false by every other panel switch.
     */
    internal val isEnabledPremiumEmptyViewInteractionListener =
        SingleLiveEvent<Boolean>()

    /**
     * Observable Fields
     */
    val swipeRefreshLayoutIsRefreshing = ObservableBoolean(false)
    val swipeRefreshLayoutVisibility = ObservableBoolean(true)
    val networkErrorViewVisibility = ObservableBoolean(false)
    val swipeEmptyRefreshLayoutIsRefreshing = ObservableBoolean(false)
    val swipeEmptyRefreshLayoutVisibility = ObservableBoolean(false)
    val premiumEmptyVisibility = ObservableBoolean(false)
    /**
     * Set to true on pause; no method shown sets it back to false.
     */
    val shouldStopScroll = ObservableBoolean(false)
    /**
     * Its size is used as the offset of the next page, so it must hold exactly the items loaded so
     * far, in order.
     */
    val feedUserList = ObservableArrayList<FeedUser>()
    val progressBarVisibility = ObservableBoolean(false)

    /**
     * Appends a later page without clearing or scrolling, then tells the scroll delegate whether
     * more pages exist.
     */
    private fun addFavoriteUserList(list: UserList) {
        showMainView()
        feedUserList.addAll(list.itemList)
        updateEndlessScrollListener(list.hasNextItem)
    }

    /**
     * Loads the first page (offset 0) unless it is already loaded or a load is running. An empty
     * result shows the empty panel. Any error shows the network error panel, which clears
     * isLoadedInitialData so the next retry or resume loads again.
     */
    private fun displayFavoriteUserList() {
        when {
            loadingStateData.isLoadedInitialData -> {
                return
            }
            loadingStateData.isLoading -> {
                return
            }
        }
        disposable?.add (
            displayFavoriteUserListUseCase.getUserLists(0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    // Set when the subscription starts, before the io work, so a call arriving
                    // meanwhile returns early.
                    loadingStateData.isLoading = true
                    showProgressBar()
                }
                .doFinally {
                    // doFinally runs after success, after error and after disposal, so pausing
                    // mid-request does not leave isLoading stuck at true.
                    loadingStateData.isLoading = false
                    hideProgressBar()
                }
                .subscribe({ list ->
                    if (list.itemList.isEmpty()) {
                        showEmptyView()
                    } else {
                        initializeFavoriteUserList(list)
                    }
                }, {
                    showNetworkErrorView()
                })
        )
    }

    /**
     * Replaces the whole list with a first page. The scroll delegate is updated and then reset so
     * paging restarts from this new page. For example, refreshing with 40 items shown and getting
     * back 20 leaves 20, and the next page is then requested at offset 20.
     */
    private fun initializeFavoriteUserList(list: UserList) {
        showMainView()
        scrollToTop.call()
        feedUserList.clear()
        feedUserList.addAll(list.itemList)
        updateEndlessScrollListener(list.hasNextItem)
        resetEndlessScrollListener()
    }

    /**
     * Every panel switch writes all six flags, so at most one panel is visible afterwards. It also
     * stops both pull-to-refresh spinners that onRefresh started.
     */
    private fun showEmptyView() {
        loadingStateData.isLoadedInitialData = true
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(true)
        premiumEmptyVisibility.set(false)
        networkErrorViewVisibility.set(false)

        isEnabledPremiumEmptyViewInteractionListener.setValue(false)
    }

    private fun showMainView() {
        loadingStateData.isLoadedInitialData = true
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(true)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(false)
        premiumEmptyVisibility.set(false)
        networkErrorViewVisibility.set(false)

        isEnabledPremiumEmptyViewInteractionListener.setValue(false)
    }

    /**
     * The only panel switch that clears isLoadedInitialData, which lets onResume and the retry
     * button load again.
     */
    private fun showNetworkErrorView() {
        loadingStateData.isLoadedInitialData = false
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(false)
        premiumEmptyVisibility.set(false)
        networkErrorViewVisibility.set(true)

        isEnabledPremiumEmptyViewInteractionListener.setValue(false)
    }

    /**
     * Marks data as loaded even though no list was fetched. This keeps displayFavoriteUserList
     * from loading behind the prompt.
     */
    private fun showPremiumView() {
        loadingStateData.isLoadedInitialData = true
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(false)
        premiumEmptyVisibility.set(true)
        networkErrorViewVisibility.set(false)

        isEnabledPremiumEmptyViewInteractionListener.setValue(true)
    }

    private fun showSnackBarMessage(message: String) {
        snackBarMessage.setValue(message)
    }

    /**
     * Marks the user at the given index as favorite once the server call succeeds, then shows a
     * snackbar. The index refers to feedUserList as it was when the call was made.
     */
    fun favoriteUser(userId: Int, position: Int) {
        trackEnableFavoriteNotificationInSettingList()
        disposable?.add (
            favoriteUserUseCase.favorite(userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doFinally {
                    hideProgressBar()
                }
                .subscribe({
                    // Writing the same object back through set() makes ObservableArrayList report
                    // a change at that index, so a bound list redraws the row.
                    val user = feedUserList[position]
                    user.isFavorite = true
                    feedUserList[position] = user

                    val message = resourceProvider.getString(R.string.user_favorite_text)
                    showSnackBarMessage(message)

                }, { e ->
                    ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
                        // Errors that carry their own text show it as is. The other error kinds
                        // map to string resources, with general and unknown errors sharing one
                        // message.
                        override fun onError(message: String) {
                            showSnackBarMessage(message)
                        }

                        override fun onNoInternet(errorType: ErrorHandler.ErrorType) {
                            val message = resourceProvider.getString(R.string.lbl_no_internet)
                            showSnackBarMessage(message)
                        }

                        override fun onGeneralError(errorType: ErrorHandler.ErrorType) {
                            val message = resourceProvider.getString(
                                R.string.lbl_error_general
                            )
                            showSnackBarMessage(message)
                        }

                        override fun onUnknownError() {
                            val message = resourceProvider.getString(
                                R.string.lbl_error_general
                            )
                            showSnackBarMessage(message)
                        }
                    })
                })
        )
    }

    /**
     * Offset equals the count already shown. For example, after two pages of 20, the next request
     * asks from 40.
     */
    fun getNextOffsetIndex(): Int {
        return feedUserList.size
    }

    fun hideProgressBar() {
        progressBarVisibility.set(false)
    }

    /**
     * When isJoined is true it logs the invitation screen and shows the premium panel. Otherwise
     * it only logs the list screen and leaves the panels unchanged.
     */
    fun initializePremiumEmptyView(isJoined : Boolean) {
        if (isJoined) {
            trackScreenFavoriteNotificationListInvitation()
            showPremiumView()
        } else {
           trackScreenFavoriteNotificationList()
        }
    }

    fun navigationOnClick(view : View) {
        onBackPressed.call()
    }

    /**
     * Works after a failure only because showNetworkErrorView reset isLoadedInitialData.
     */
    fun onNetworkErrorViewRetryClick() {
        displayFavoriteUserList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels in-flight requests, and their doFinally blocks clear isLoading. The
        // field is set to null because a disposed CompositeDisposable disposes anything added
        // later; onResume creates a fresh one.
        disposable?.dispose()
        disposable = null

        swipeRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        shouldStopScroll.set(true)

        // Resets the scroll delegate before the screen comes back.
        resetEndlessScrollListener()
    }

    /**
     * When isJoiningPremium is true and the premium panel is showing, a refresh replaces the panel
     * with real data. When it is false, the premium panel is shown.
     */
    fun onPurchasesUpdated(isJoiningPremium : Boolean) {
        this.isJoiningPremium = isJoiningPremium
        if (isJoiningPremium) {
            if (premiumEmptyVisibility.get()) {
                onRefresh()
            }
        } else {
            showPremiumView()
        }
    }

    /**
     * Unlike displayFavoriteUserList, it ignores isLoadedInitialData, so a refresh always reloads
     * page one while no other load runs. It drives the swipe spinners instead of the progress bar;
     * the panel switch that follows the result turns them off.
     */
    fun onRefresh() {
        if (loadingStateData.isLoading) {
            return
        }

        disposable?.add (
            displayFavoriteUserListUseCase.getUserLists(0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    swipeRefreshLayoutIsRefreshing.set(true)
                    swipeEmptyRefreshLayoutIsRefreshing.set(true)
                    loadingStateData.isLoading = true
                }
                .doFinally{
                    loadingStateData.isLoading = false
                }
                .subscribe({ list ->
                    if (list.itemList.isEmpty()) {
                        showEmptyView()
                    } else {
                        initializeFavoriteUserList(list)
                    }
                }, {
                    showNetworkErrorView()
                })
        )
    }

    /**
     * The elvis operator keeps an existing container, so a resume without a prior pause does not
     * drop requests already in flight.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        disposable = disposable ?: CompositeDisposable()

        // While the premium prompt is up, no list is loaded.
        if (premiumEmptyVisibility.get()) {
            return
        }

        displayFavoriteUserList()
    }

    /**
     * Requests the page after the items already shown and appends it. On failure it shows a
     * snackbar and keeps the current list instead of switching to the network error panel.
     */
    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) {
            return
        }
        disposable?.add (
            displayFavoriteUserListUseCase.getUserLists(getNextOffsetIndex())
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
                    addFavoriteUserList(list)
                }, { e ->
                    ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
                        override fun onError(message: String) {
                            showSnackBarMessage(message)
                        }

                        override fun onNoInternet(errorType: ErrorHandler.ErrorType) {
                            val message = resourceProvider.getString(R.string.lbl_no_internet)
                            showSnackBarMessage(message)
                        }

                        override fun onGeneralError(errorType: ErrorHandler.ErrorType) {
                            val message = resourceProvider.getString(
                                R.string.lbl_error_general
                            )
                            showSnackBarMessage(message)
                        }

                        override fun onUnknownError() {
                            val message = resourceProvider.getString(
                                R.string.lbl_error_general
                            )
                            showSnackBarMessage(message)
                        }
                    })
                })
        )
    }

    /**
     * Hides the network error panel so the two never show together during a retry.
     */
    fun showProgressBar() {
        networkErrorViewVisibility.set(false)
        progressBarVisibility.set(true)
    }

    /**
     * Same flow as favoriteUser with the flag set to false. The use case object is called directly
     * rather than through a named method.
     */
    fun unFavoriteUser(userId: Int, position: Int) {
        trackDisableFavoriteNotificationInSettingList()
        disposable?.add (
            unFavoriteUserUseCase(userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doFinally {
                    hideProgressBar()
                }
                .subscribe({
                    val user = feedUserList[position]
                    user.isFavorite = false
                    feedUserList[position] = user

                    val message = resourceProvider.getString(R.string.user_unfavorite_text)
                    showSnackBarMessage(message)
                }, { e ->
                    ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
                        override fun onError(message: String) {
                            showSnackBarMessage(message)
                        }

                        override fun onNoInternet(errorType: ErrorHandler.ErrorType) {
                            val message = resourceProvider.getString(R.string.lbl_no_internet)
                            showSnackBarMessage(message)
                        }

                        override fun onGeneralError(errorType: ErrorHandler.ErrorType) {
                            val message = resourceProvider.getString(
                                R.string.lbl_error_general
                            )
                            showSnackBarMessage(message)
                        }

                        override fun onUnknownError() {
                            val message = resourceProvider.getString(
                                R.string.lbl_error_general
                            )
                            showSnackBarMessage(message)
                        }
                    })
                })
        )
    }
}

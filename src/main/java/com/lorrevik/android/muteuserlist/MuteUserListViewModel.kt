/*
 * Loads the list of muted users in pages into a bindable list and switches the screen between four
 * views: the list, an empty view, a network error view and a premium view. Lifecycle callbacks
 * drive it: onResume creates the CompositeDisposable and starts the first load, and onPause
 * disposes of it and clears it. Each request is added through disposable?.add, so a call made
 * while the field is null is skipped and no request starts. The isLoading flag in loadingStateData
 * stops list loads from overlapping, and isLoadedInitialData stops the first load from repeating
 * on every resume.
 */
package com.lorrevik.android.muteuserlist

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
import unnamed.MuteRepository
import unnamed.MuteUserSource
import unnamed.SchedulerProvider
import unnamed.UnMuteUserUseCase

/**
 * The scroll-listener and tracking calls below are not defined in this class; they are forwarded
 * to the injected delegates through Kotlin interface delegation.
 */
class MuteUserListViewModel constructor(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val displayMuteUserListUseCase: MuteUserSource,
    private val muteUserUseCase: MuteRepository,
    private val unMuteUserUseCase: UnMuteUserUseCase,
    endlessScrollViewModelDelegate: EndlessScrollDelegate,
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate
) : AndroidViewModel(application),
    LifecycleObserver,
    EndlessScrollDelegate by endlessScrollViewModelDelegate,
    FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {
    /**
     * Null from onPause until the next onResume; while it is null, the safe call skips its whole
     * argument, so the Rx chain is never subscribed.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Only the list loads set isLoading; mute and unmute requests neither check it nor set it.
     */
    private val loadingStateData = LoadingStateData()

    /**
     * One-shot events for the screen to observe; the Void events are fired with call() and carry
     * no payload.
     */
    internal val snackBarMessage = SingleLiveEvent<String>()
    internal val scrollToTop = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<Void>()
    internal val isEnabledPremiumEmptyViewInteractionListener = SingleLiveEvent<Boolean>()

    // Data binding
    val swipeRefreshLayoutIsRefreshing = ObservableBoolean(false)
    /**
     * Each show*View method makes exactly one of the four view flags true (this one, the empty
     * layout, the network error view or the premium view), and stops both swipe spinners.
     */
    val swipeRefreshLayoutVisibility = ObservableBoolean(true)
    val networkErrorViewVisibility = ObservableBoolean(false)
    val swipeEmptyRefreshLayoutIsRefreshing = ObservableBoolean(false)
    val swipeEmptyRefreshLayoutVisibility = ObservableBoolean(false)
    val premiumEmptyVisibility = ObservableBoolean(false)
    /**
     * Set to true on pause and back to false on resume.
     */
    val shouldStopScroll = ObservableBoolean(false)
    /**
     * Its size is the offset for the next page, and the position arguments of muteUser and
     * unMuteUser index into it.
     */
    val feedUserList = ObservableArrayList<FeedUser>()
    val progressBarVisibility = ObservableBoolean(false)
    private var isJoiningPremium: Boolean = false

    /**
     * Appends a page without resetting the endless scroll listener, so paging continues from the
     * new end of the list.
     */
    private fun addMuteUserList(list: UserList) {
        showMainView()
        feedUserList.addAll(list.itemList)
        updateEndlessScrollListener(list.hasNextItem)
    }

    /**
     * Loads the first page only once: after the list or empty view is shown, later resumes return
     * early. The network error view clears the loaded flag, so a retry or the next resume loads
     * again.
     */
    private fun displayMuteUserList() {
        if (loadingStateData.isLoadedInitialData) {
            return
        }
        if (loadingStateData.isLoading) {
            return
        }
        disposable?.add(
            displayMuteUserListUseCase.getMuteUserList(0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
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
                        initializeMuteUserList(list)
                    }
                }, {
                    // Any failure of the first load replaces the screen with the error view rather
                    // than a snackbar, because there is no list to keep.
                    showNetworkErrorView()
                })
        )
    }

    /**
     * The main view is shown first. Clearing before adding replaces the list rather than extending
     * it, and the scroll listener is updated with hasNextItem and then reset so paging starts
     * again from the top.
     */
    private fun initializeMuteUserList(list: UserList) {
        showMainView()
        scrollToTop.call()
        feedUserList.clear()
        feedUserList.addAll(list.itemList)

        updateEndlessScrollListener(list.hasNextItem)
        resetEndlessScrollListener()
    }

    private fun refreshMuteUserList(list: UserList) {
        showMainView()
        scrollToTop.call()
        feedUserList.clear()
        feedUserList.addAll(list.itemList)
        updateEndlessScrollListener(list.hasNextItem)
        resetEndlessScrollListener()
    }

    /**
     * Marks the data as loaded so a resume does not reload an empty list; a pull on the empty
     * layout goes through onRefresh.
     */
    private fun showEmptyView() {
        loadingStateData.isLoadedInitialData = true
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(true)
        premiumEmptyVisibility.set(false)
        networkErrorViewVisibility.set(false)
        isEnabledPremiumEmptyViewInteractionListener.value = false
    }

    private fun showMainView() {
        loadingStateData.isLoadedInitialData = true
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(true)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(false)
        premiumEmptyVisibility.set(false)
        networkErrorViewVisibility.set(false)
        isEnabledPremiumEmptyViewInteractionListener.value = false
    }

    /**
     * The only view that clears the loaded flag, which lets displayMuteUserList run again on retry
     * or resume.
     */
    private fun showNetworkErrorView() {
        loadingStateData.isLoadedInitialData = false
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(false)
        premiumEmptyVisibility.set(false)
        networkErrorViewVisibility.set(true)
        isEnabledPremiumEmptyViewInteractionListener.value = false
    }

    /**
     * The only view that enables the premium empty view's interaction; while it is visible,
     * onResume skips loading.
     */
    private fun showPremiumView() {
        loadingStateData.isLoadedInitialData = true
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(false)
        premiumEmptyVisibility.set(true)
        networkErrorViewVisibility.set(false)
        isEnabledPremiumEmptyViewInteractionListener.value = true
    }

    private fun showSnackBarMessage(message: String) {
        snackBarMessage.value = message
    }

    /**
     * For example, with 20 users loaded, the next page is requested from offset 20.
     */
    val nextOffsetIndex: Int
        get() = feedUserList.size

    fun hideProgressBar() {
        progressBarVisibility.set(false)
    }

    /**
     * With true, the premium view is shown, which also stops the load in the following onResume;
     * with false, only the screen is tracked.
     */
    fun initializePremiumEmptyView(isPremium: Boolean) {
        if (isPremium) {
            trackScreenMuteListInvitation()
            showPremiumView()
        } else {
            trackScreenMuteList()
        }
    }

    /**
     * position is read only when the response arrives, so at that moment it must be a valid index
     * into feedUserList.
     */
    fun muteUser(userId: Int, position: Int) {
        trackMuteInSettingList()
        disposable?.add(
            muteUserUseCase.mute(userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doFinally {
                    hideProgressBar()
                }
                .subscribe({
                    val user = feedUserList[position]
                    user.isMute = true
                    // Writing the item back at the same index makes the ObservableArrayList notify
                    // its observers of a change; setting isMute on the object alone would not.
                    feedUserList[position] = user
                    val string = resourceProvider.getString(R.string.user_muted_text)
                    showSnackBarMessage(string)
                }, {
                    // Every error branch ends in a snackbar, so the list on screen stays as it is.
                    ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                        override fun onMessage(message: String) {
                            showSnackBarMessage(message)
                        }

                        override fun onNoInternet(errorType: ErrorHandler.ErrorType) {
                            val string = resourceProvider.getString(R.string.lbl_no_internet)
                            showSnackBarMessage(string)
                        }

                        override fun onGeneralError(errorType: ErrorHandler.ErrorType) {
                            // general error message
                            val string =
                                resourceProvider.getString(R.string.lbl_error_general)
                            showSnackBarMessage(string)
                        }

                        override fun onUnknownError() {
                            // general error message
                            val string =
                                resourceProvider.getString(R.string.lbl_error_general)
                            showSnackBarMessage(string)
                        }
                    })
                })
        )
    }

    /**
     * The view argument is not used; it fits the data binding click signature.
     */
    fun navigationOnClick(view: View) {
        onBackPressed.call()
    }

    /**
     * This reaches the network only because the error view cleared isLoadedInitialData.
     */
    fun onNetworkErrorViewRetryClick() {
        displayMuteUserList()
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so it is set to
     * null and onResume creates a new one. Disposing cancels requests in flight, and their
     * doFinally blocks clear isLoading and the progress bar.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposable?.dispose()
        disposable = null
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        shouldStopScroll.set(true)
        resetEndlessScrollListener()
    }

    /**
     * With true, the list is refreshed only if the premium view is showing, which replaces it.
     * With false, the premium view is shown whatever view was there before.
     */
    fun onPurchasesUpdated(isJoiningPremium: Boolean) {
        this.isJoiningPremium = isJoiningPremium
        val isPreviousViewPremiumEmpty = premiumEmptyVisibility.get()
        if (isJoiningPremium) {
            if (isPreviousViewPremiumEmpty) {
                onRefresh()
            }
        } else {
            showPremiumView()
        }
    }

    /**
     * Unlike the first load, this ignores isLoadedInitialData and shows the swipe spinners instead
     * of the progress bar. doFinally does not stop the spinners: the show*View methods stop them
     * when a result arrives, and onPause stops them if the request is cancelled.
     */
    fun onRefresh() {
        if (loadingStateData.isLoading) {
            return
        }
        disposable?.add(
            displayMuteUserListUseCase.getMuteUserList(0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    swipeRefreshLayoutIsRefreshing.set(true)
                    swipeEmptyRefreshLayoutIsRefreshing.set(true)
                    loadingStateData.isLoading = true
                }
                .doFinally {
                    loadingStateData.isLoading = false
                }
                .subscribe({ list ->
                    if (list.itemList.isEmpty()) {
                        showEmptyView()
                    } else {
                        refreshMuteUserList(list)
                    }
                }, {
                    showNetworkErrorView()
                })
        )
    }

    /**
     * The elvis operator keeps an existing disposable, so a resume without a pause before it does
     * not replace it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        disposable = disposable ?: CompositeDisposable()
        shouldStopScroll.set(false)

        if (premiumEmptyVisibility.get()) {
            return
        }
        displayMuteUserList()
    }

    /**
     * The offset is the current list size. Errors go to a snackbar instead of the error view, so
     * the pages already loaded stay visible.
     */
    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) {
            return
        }
        disposable?.add(
            displayMuteUserListUseCase.getMuteUserList(nextOffsetIndex)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    loadingStateData.isLoading = true
                    showProgressBar()
                }
                .doFinally {
                    loadingStateData.isLoading = false
                    hideProgressBar()
                }
                .subscribe({ list ->
                    addMuteUserList(list)
                }, {
                    ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                        override fun onMessage(message: String) {
                            showSnackBarMessage(message)
                        }

                        override fun onNoInternet(errorType: ErrorHandler.ErrorType) {
                            val string = resourceProvider.getString(R.string.lbl_no_internet)
                            showSnackBarMessage(string)
                        }

                        override fun onGeneralError(errorType: ErrorHandler.ErrorType) {
                            // general error message
                            val string =
                                resourceProvider.getString(R.string.lbl_error_general)
                            showSnackBarMessage(string)
                        }

                        override fun onUnknownError() {
                            // general error message
                            val string =
                                resourceProvider.getString(R.string.lbl_error_general)
                            showSnackBarMessage(string)
                        }
                    })
                })
        )
    }

    /**
     * Hides the error view as well, so a retry started from it does not show both views at once.
     */
    fun showProgressBar() {
        networkErrorViewVisibility.set(false)
        progressBarVisibility.set(true)
    }

    /**
     * This mirrors muteUser: position must still be valid when the response arrives, and the item
     * is set back at its index so the list notifies its observers.
     */
    fun unMuteUser(userId: Int, position: Int) {
        trackUnmuteInSettingList()

        disposable?.add(
            unMuteUserUseCase.unmute(userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doFinally {
                    hideProgressBar()
                }
                .subscribe({
                    val user = feedUserList[position]
                    user.isMute = false
                    feedUserList[position] = user
                    val string = resourceProvider.getString(R.string.user_unmuted_text)
                    showSnackBarMessage(string)
                }, {
                    ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                        override fun onMessage(message: String) {
                            showSnackBarMessage(message)
                        }

                        override fun onNoInternet(errorType: ErrorHandler.ErrorType) {
                            val string = resourceProvider.getString(R.string.lbl_no_internet)
                            showSnackBarMessage(string)
                        }

                        override fun onGeneralError(errorType: ErrorHandler.ErrorType) {
                            // general error message
                            val string =
                                resourceProvider.getString(R.string.lbl_error_general)
                            showSnackBarMessage(string)
                        }

                        override fun onUnknownError() {
                            // general error message
                            val string =
                                resourceProvider.getString(R.string.lbl_error_general)
                            showSnackBarMessage(string)
                        }
                    })
                })
        )
    }
}

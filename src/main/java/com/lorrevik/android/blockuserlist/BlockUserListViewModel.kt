/*
 * Backs a screen that lists blocked users. It loads the list in pages and lets each row be blocked
 * or unblocked again. onResume creates a CompositeDisposable and starts the first load; onPause
 * disposes it and sets it to null. Every request is added through disposable?.add. While paused,
 * Kotlin's safe call skips evaluating its argument, so no request is built or subscribed. A
 * LoadingStateData instance is shared by all fetches: isLoading stops fetches from overlapping,
 * and isLoadedInitialData stops a resumed screen from reloading a list it already shows. Results
 * reach the view only through the observable fields and the single-fire events.
 */
package com.lorrevik.android.blockuserlist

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
import unnamed.BlockRepository
import io.reactivex.disposables.CompositeDisposable
import unnamed.EndlessScrollDelegate
import unnamed.ErrorHandler
import unnamed.FlurryAnalyticsDelegate
import unnamed.SchedulerProvider
import unnamed.UnblockRepository
import unnamed.UserListSource

/**
 * The EndlessScrollDelegate and FlurryAnalyticsDelegate members are forwarded to the injected
 * delegates. So updateEndlessScrollListener, resetEndlessScrollListener and the track calls below
 * run in those objects, not here.
 */
class BlockUserListViewModel(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val displayBlockUserListUseCase: UserListSource,
    private val blockUserUseCase: BlockRepository,
    private val unBlockUserUseCase: UnblockRepository,
    endlessScrollViewModelDelegate: EndlessScrollDelegate,
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate) :
    AndroidViewModel(application),
    LifecycleObserver,
    EndlessScrollDelegate by endlessScrollViewModelDelegate,
    FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    // Event when performs scroll list to top
    internal val scrollToTop = SingleLiveEvent<Void>()

    // Event when performs navigation for back
    internal val onBackPressed = SingleLiveEvent<Void>()

    // Event when show snack bar for message
    internal val snackBarMessage = SingleLiveEvent<String>()

    // Rx disposable
    private var disposable: CompositeDisposable? = null

    // Loading
    private val loadingStateData = LoadingStateData()

    // View state
    val swipeRefreshLayoutIsRefreshing = ObservableBoolean(false)
    /**
     * The show methods below set all of these flags together, so only one of the main list, the
     * empty layout or the network error view is visible at a time.
     */
    val swipeRefreshLayoutVisibility = ObservableBoolean(true)
    val networkErrorViewVisibility = ObservableBoolean(false)
    val swipeEmptyRefreshLayoutIsRefreshing = ObservableBoolean(false)
    val swipeEmptyRefreshLayoutVisibility = ObservableBoolean(false)
    val progressBarVisibility = ObservableBoolean(false)

    // Block user list data
    val feedUserList = ObservableArrayList<FeedUser>()

    /**
     * Set to true on pause and back to false on resume, so the view can stop scrolling while the
     * screen is in the background.
     */
    val shouldStopScroll = ObservableBoolean(false)

    /**
     * The paging offset is the number of rows held. For example, after a first page of 20 users
     * the next fetch asks for offset 20. Block and unblock replace rows in place rather than
     * removing them, so the count keeps matching what the server has already sent.
     */
    val nextOffsetIndex: Int
        get() = feedUserList.size

    /**
     * Appends a later page under the existing rows. hasNextItem tells the scroll delegate whether
     * another page may be requested.
     */
    private fun addBlockUserList(userList: UserList) {
        showMainView()

        feedUserList.addAll(userList.itemList)
        updateEndlessScrollListener(userList.hasNextItem)
    }

    /**
     * Runs on resume and on retry. It does nothing once a list or empty state is showing, or while
     * another fetch is running, so returning to the screen keeps the rows and scroll position.
     */
    private fun displayBlockUserList() {
        if (loadingStateData.isLoadedInitialData) {
            return
        }

        if (loadingStateData.isLoading) {
            return
        }

        // Always asks for offset 0, because this call replaces the whole list.
        disposable?.add(displayBlockUserListUseCase.fetchUserList(0)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                // isLoading is raised when the subscription starts and cleared in doFinally.
                // doFinally runs on success, on error and on dispose, so a pause during a fetch
                // does not leave the flag stuck at true.
                loadingStateData.isLoading = true
                showProgressBar()
            }
            .doFinally {
                loadingStateData.isLoading = false
                hideProgressBar()
            }
            .subscribe({ userList ->
                if (userList.itemList.isEmpty()) {
                    // Show empty layout
                    showEmptyView()
                } else {
                    // Show list
                    initializeBlockUserList(userList)
                }
            }, {
                // Show network error layout
                showNetworkErrorView()
            }))
    }

    /**
     * Replaces the contents instead of appending to them. Scrolling to top first keeps the view
     * from sitting at an offset past the end of the new, shorter list.
     */
    private fun initializeBlockUserList(userList: UserList) {
        showMainView()

        scrollToTop.call()

        feedUserList.clear()
        feedUserList.addAll(userList.itemList)

        updateEndlessScrollListener(userList.hasNextItem)
        // The delegate's scroll state is reset after a full reload, so its paging starts over from
        // the new first page.
        resetEndlessScrollListener()
    }

    private fun showEmptyView() {
        // Marks the initial data as loaded even when the list is empty, so an empty result is not
        // fetched again on every resume.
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

    private fun showNetworkErrorView() {
        // Cleared so that the next onResume or retry click runs the first load again.
        loadingStateData.isLoadedInitialData = false

        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutVisibility.set(false)
        networkErrorViewVisibility.set(true)
    }

    private fun showSnackBarMessage(message: String) {
        snackBarMessage.value = message
    }

    /**
     * position indexes feedUserList as it stands when the response arrives. The request itself is
     * only sent if the screen is resumed.
     */
    fun blockUser(userId: Int, position: Int) {
        trackBlockInSettingList()
        disposable?.add(blockUserUseCase.block(userId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                showProgressBar()
            }
            .doFinally {
                hideProgressBar()
            }
            .subscribe({
                val feedUser = feedUserList[position]
                // Writing the same object back through set makes ObservableArrayList send a change
                // notification. Changing isBlocking on the row alone would not refresh the bound
                // row.
                feedUser.isBlocking = true
                feedUserList[position] = feedUser

                val blockedMsg = resourceProvider.getString(R.string.user_block_text)
                showSnackBarMessage(blockedMsg)
            }, {
                // ErrorHandler sorts the failure into one of these callbacks. General and unknown
                // errors show the same message, and every failure leaves the list unchanged.
                ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                    override fun onMessage(errorMessage: String) {
                        showSnackBarMessage(errorMessage)
                    }

                    override fun onNoInternet(type: ErrorHandler.ErrorType) {
                        val noInternetMessage = resourceProvider.getString(R.string.lbl_no_internet)
                        showSnackBarMessage(noInternetMessage)
                    }

                    override fun onGeneralError(type: ErrorHandler.ErrorType) {
                        val generalMessage = resourceProvider.getString(R.string.lbl_error_general)
                        showSnackBarMessage(generalMessage)
                    }

                    override fun onUnknownError() {
                        val generalMessage = resourceProvider.getString(R.string.lbl_error_general)
                        showSnackBarMessage(generalMessage)
                    }
                })
            }))
    }

    /**
     * Called from every fetch's doFinally, so the progress bar goes away whether the request
     * succeeds, fails or is disposed.
     */
    fun hideProgressBar() {
        progressBarVisibility.set(false)
    }

    fun navigationOnClick(view: View) {
        onBackPressed.call()
    }

    fun onNetworkErrorViewRetryClick() {
        displayBlockUserList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels all requests in flight. Setting the field to null turns every later
        // disposable?.add into a no-op until onResume runs.
        disposable?.dispose()
        disposable = null

        swipeRefreshLayoutIsRefreshing.set(false)
        swipeEmptyRefreshLayoutIsRefreshing.set(false)

        shouldStopScroll.set(true)
        // Scroll state is reset so a load-more trigger from before the pause does not carry over.
        resetEndlessScrollListener()
    }

    /**
     * Unlike displayBlockUserList, this ignores isLoadedInitialData, so a pull-to-refresh always
     * reloads from offset 0.
     */
    fun onRefresh() {
        if (loadingStateData.isLoading) {
            return
        }

        disposable?.add(displayBlockUserListUseCase.fetchUserList(0)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                // Both swipe spinners are turned on because either layout may be the one showing.
                // doFinally does not clear them; each show method does.
                swipeRefreshLayoutIsRefreshing.set(true)
                swipeEmptyRefreshLayoutIsRefreshing.set(true)
                loadingStateData.isLoading = true
            }
            .doFinally {
                loadingStateData.isLoading = false
            }
            .subscribe({ userList ->
                if (userList.itemList.isEmpty()) {
                    // Show empty layout
                    showEmptyView()
                } else {
                    // Show list
                    initializeBlockUserList(userList)
                }
            }, {
                // Show network error layout
                showNetworkErrorView()
            }))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Reuses the existing container if onPause did not run, so subscriptions still in it are
        // kept.
        disposable = disposable ?: CompositeDisposable()
        shouldStopScroll.set(false)

        displayBlockUserList()
    }

    /**
     * Failures here go to the snackbar instead of the network error view, so the pages already
     * loaded stay on screen.
     */
    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) {
            return
        }

        // Call because of scrolling
        disposable?.add(displayBlockUserListUseCase.fetchUserList(nextOffsetIndex)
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
            .subscribe({ userList ->
                addBlockUserList(userList)
            }, {
                ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                    override fun onMessage(errorMessage: String) {
                        showSnackBarMessage(errorMessage)
                    }

                    override fun onNoInternet(type: ErrorHandler.ErrorType) {
                        val noInternetMessage = resourceProvider.getString(R.string.lbl_no_internet)
                        showSnackBarMessage(noInternetMessage)
                    }

                    override fun onGeneralError(type: ErrorHandler.ErrorType) {
                        val generalMessage = resourceProvider.getString(R.string.lbl_error_general)
                        showSnackBarMessage(generalMessage)
                    }

                    override fun onUnknownError() {
                        val generalMessage = resourceProvider.getString(R.string.lbl_error_general)
                        showSnackBarMessage(generalMessage)
                    }
                })
            }))
    }

    /**
     * Forwards to the analytics delegate; the view decides when to call it.
     */
    fun sendTrackScreenEvent() {
        trackScreenBlockList()
    }

    /**
     * Hides the network error view so the spinner is not drawn over it during a retry.
     */
    fun showProgressBar() {
        networkErrorViewVisibility.set(false)
        progressBarVisibility.set(true)
    }

    /**
     * Mirrors blockUser: position is read when the response arrives, and the row is written back
     * to trigger a change notification.
     */
    fun unBlockUser(userId: Int, position: Int) {
        trackUnblockInSettingList()
        disposable?.add(unBlockUserUseCase.unblock(userId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                showProgressBar()
            }
            .doFinally {
                hideProgressBar()
            }
            .subscribe({
                val feedUser = feedUserList[position]
                feedUser.isBlocking = false
                // As in blockUser, setting the same row back is what refreshes the bound view.
                feedUserList[position] = feedUser

                val unblockedMsg = resourceProvider.getString(R.string.unblock_text)
                showSnackBarMessage(unblockedMsg)
            }, {
                ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                    override fun onMessage(errorMessage: String) {
                        showSnackBarMessage(errorMessage)
                    }

                    override fun onNoInternet(type: ErrorHandler.ErrorType) {
                        val noInternetMessage = resourceProvider.getString(R.string.lbl_no_internet)
                        showSnackBarMessage(noInternetMessage)
                    }

                    override fun onGeneralError(type: ErrorHandler.ErrorType) {
                        val generalMessage = resourceProvider.getString(R.string.lbl_error_general)
                        showSnackBarMessage(generalMessage)
                    }

                    override fun onUnknownError() {
                        val generalMessage = resourceProvider.getString(R.string.lbl_error_general)
                        showSnackBarMessage(generalMessage)
                    }
                })
            }))
    }
}

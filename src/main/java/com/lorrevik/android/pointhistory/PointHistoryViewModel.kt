/*
 * Backs the point history screen through three load paths: a first load, a pull-to-refresh, and
 * load-more when scrolling. Each path runs the use case on the IO dispatcher and switches to the
 * main dispatcher to change LiveData and observable state. All three share
 * loadingStateData.isLoading as a guard, so only one request runs at a time. Results land in
 * pointHistoryDataLoaded. On failure, each path passes its own error callback to ErrorHandler: a
 * dialog for the first load and snack bars for refresh and load-more.
 */
package com.lorrevik.android.pointhistory

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.PointHistoryData
import com.lorrevik.android.model.PurchasedPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DisplayPointsHistoryUseCase
import unnamed.EndlessScrollDelegate
import unnamed.ErrorHandler
import unnamed.FlurryAnalyticsDelegate
import unnamed.SubscriptionNavigator

/**
 * resourceProvider is public because the error callbacks read their strings through it.
 */
class PointHistoryViewModel(
    val resourceProvider: ResourceProvider,
    private val displayPointsHistoryUseCase: DisplayPointsHistoryUseCase,
    endlessScrollViewModelDelegate: EndlessScrollDelegate,
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate,
) : ViewModel(),
    LifecycleObserver,
    EndlessScrollDelegate by endlessScrollViewModelDelegate,
    FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    /**
     * isLoading blocks overlapping loads. isLoadedInitialData is set only by a successful full
     * load, and onResume checks it.
     */
    private val loadingStateData = LoadingStateData()

    /**
     * The message events use postValue, so they can be raised from the IO coroutines and from the
     * error callbacks.
     */
    internal val dialogMessageWithFinish = SingleLiveEvent<String>()
    internal val snackBarMessage = SingleLiveEvent<String>()
    internal val scrollToTop = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<Void>()

    val swipeRefreshLayoutIsRefreshing = ObservableBoolean(false)
    val shouldStopScroll = ObservableBoolean(false)
    val progressBarVisibility = ObservableBoolean(false)

    private val _pointHistoryDataLoaded = MutableLiveData<PointHistoryData>()
    val pointHistoryDataLoaded: LiveData<PointHistoryData>
        get() = _pointHistoryDataLoaded

    /**
     * Appends a further page. The existing transactions are copied first and the new ones follow.
     * The point totals, message and hasNextItem come from the new page. For example, 20 loaded
     * plus 20 fetched gives a new 40-item list.
     */
    private suspend fun addList(pointsHistoryData: PointHistoryData) {
        withContext(CoroutinePlugin.mainDispatcher) {
            swipeRefreshLayoutIsRefreshing.set(false)
            val billingHistoryList = ArrayList<PointHistoryData.TransactionData>()
            val currentStateData = _pointHistoryDataLoaded.value
            currentStateData?.let {
                billingHistoryList.addAll(it.transactionList)
            }
            billingHistoryList.addAll(pointsHistoryData.transactionList)
            _pointHistoryDataLoaded.value = PointHistoryData(
                pointsHistoryData.point,
                pointsHistoryData.paidPoint,
                pointsHistoryData.freePoint,
                pointsHistoryData.message,
                billingHistoryList,
                pointsHistoryData.hasNextItem
            )
            updateEndlessScrollListener(pointsHistoryData.hasNextItem)
        }
    }

    private fun displayPointHistoryList() {
        // Skipped while any load or refresh is running. The flag is set here, before the
        // coroutine starts.
        if (loadingStateData.isLoading) return
        loadingStateData.isLoading = true
        // On success, initializeData replaces the whole list. On failure, DialogErrorCallback
        // shows the point-history error dialog.
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            showProgressBar()
            runCatching {
                displayPointsHistoryUseCase()
            }.also {
                // hideProgressBar runs before either branch, so isLoading is cleared whether the
                // call returned or threw.
                hideProgressBar()
            }.onSuccess {
                initializeData(it)
            }.onFailure {
                ErrorHandler.handle(it, DialogErrorCallback(this@PointHistoryViewModel))
            }
        }
    }

    private suspend fun hideProgressBar() {
        withContext(CoroutinePlugin.mainDispatcher) {
            loadingStateData.isLoading = false
            progressBarVisibility.set(false)
        }
    }

    /**
     * Replaces the data rather than appending to it. It also scrolls to the top and resets the
     * endless scroll listener, so paging starts again from the new first page.
     */
    private suspend fun initializeData(pointsHistoryData: PointHistoryData) {
        withContext(CoroutinePlugin.mainDispatcher) {
            loadingStateData.isLoadedInitialData = true
            scrollToTop.call()
            swipeRefreshLayoutIsRefreshing.set(false)
            _pointHistoryDataLoaded.value = pointsHistoryData
            updateEndlessScrollListener(pointsHistoryData.hasNextItem)
            resetEndlessScrollListener()
        }
    }

    fun showDialogMessage(message: String) {
        dialogMessageWithFinish.postValue(message)
    }

    private suspend fun showProgressBar() {
        withContext(CoroutinePlugin.mainDispatcher) {
            loadingStateData.isLoading = true
            progressBarVisibility.set(true)
        }
    }

    fun showSnackBarMessage(message: String) {
        snackBarMessage.postValue(message)
    }

    fun navigateToOfferwallActivity(fragment: Fragment) {
        SubscriptionNavigator.openOfferwall(fragment)
    }

    fun navigationOnClick(view: View) {
        onBackPressed.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        swipeRefreshLayoutIsRefreshing.set(false)
        shouldStopScroll.set(true)
        resetEndlessScrollListener()
    }

    fun onPointPurchased(purchasedPoint: PurchasedPoint) {
        trackPurchasePoint(BillingEventType.POINT_HISTORY, purchasedPoint.chargedPoint)
        // To update user points
        displayPointHistoryList()
    }

    /**
     * Shows the swipe spinner instead of the progress bar. isLoading is cleared in each branch
     * before initializeData runs or the error is handled.
     */
    fun onRefresh() {
        if (loadingStateData.isLoading) return
        loadingStateData.isLoading = true
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            swipeRefreshLayoutIsRefreshing.set(true)
            runCatching {
                displayPointsHistoryUseCase()
            }.onSuccess {
                withContext(CoroutinePlugin.mainDispatcher) { loadingStateData.isLoading = false }
                initializeData(it)
            }.onFailure {
                swipeRefreshLayoutIsRefreshing.set(false)
                withContext(CoroutinePlugin.mainDispatcher) { loadingStateData.isLoading = false }
                ErrorHandler.handle(it, RefreshErrorCallback(this@PointHistoryViewModel))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A failed first load leaves isLoadedInitialData false, so the next resume tries again.
        if (loadingStateData.isLoadedInitialData) return
        displayPointHistoryList()
    }

    /**
     * Asks for the page after the last loaded transaction by passing that transaction's id to the
     * use case.
     */
    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) return
        loadingStateData.isLoading = true
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            showProgressBar()
            val currentData = _pointHistoryDataLoaded.value
            // With no data or an empty list there is no id to page from. The progress bar is
            // hidden, which also clears isLoading, and no request is made.
            val lastItem = currentData?.transactionList?.lastOrNull() ?: run {
                hideProgressBar()
                return@launch
            }

            runCatching {
                displayPointsHistoryUseCase(lastItem.id)
            }.also {
                hideProgressBar()
            }.onSuccess {
                addList(it)
            }.onFailure {
                ErrorHandler.handle(it, LoadMoreErrorCallback(this@PointHistoryViewModel))
            }
        }
    }
}

/*
 * Holds the state of a tip history screen. It loads the first page of transactions on resume,
 * reloads that page on pull-to-refresh, and appends further pages as the list scrolls, publishing
 * the latest page with the list built so far through tipHistoryDataLoaded. Loads run on the IO
 * dispatcher and write view state back on the main dispatcher. A shared loading flag stops refresh
 * and load-more while a load that set it is still running. Error handling, endless-scroll
 * bookkeeping and analytics come from the delegated interfaces, and each failure goes to onError
 * with a forwarder that decides whether the message appears as a snackbar or a dialog.
 */
package com.lorrevik.android.tiphistory

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.PointExchangeData
import com.lorrevik.android.model.TipHistoryData
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsDelegate
import unnamed.EndlessScrollDelegate
import unnamed.ErrorHandlerDelegate
import unnamed.PointExchangeMenuUseCase
import unnamed.TipHistorySource

class TipHistoryViewModel(
    private val tipsHistoryUseCase: TipHistorySource,
    private val pointExchangeMenuUseCase: PointExchangeMenuUseCase,
    endlessScrollViewModelDelegate: EndlessScrollDelegate,
    flurryAnalyticsViewModelDelegate: AnalyticsDelegate,
    errorHandlerDelegate: ErrorHandlerDelegate
) : ViewModel(),
    LifecycleObserver,
    ErrorHandlerDelegate by errorHandlerDelegate,
    EndlessScrollDelegate by endlessScrollViewModelDelegate,
    AnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    /**
     * isLoading keeps refresh and load-more from overlapping a running load, and
     * isLoadedInitialData lets onResume fetch only until the first successful load.
     */
    private val loadingStateData = LoadingStateData()

    /**
     * Checked and then armed by navigateToPointExchange, so quick repeated taps do not each launch
     * a menu request.
     */
    private var preventTap: PreventTap = PreventTapImpl()

    private val _scrollToTop = MutableLiveData<Event<Unit>>()
    val scrollToTop: LiveData<Event<Unit>> = _scrollToTop.distinctUntilChanged()

    /**
     * first is the most recently received page and second holds every transaction loaded so far,
     * in load order; load-more takes its paging id from the end of second.
     */
    private val _tipHistoryDataLoaded = MutableLiveData<Pair<TipHistoryData, List<TipHistoryData.TransactionData>>>()
    val tipHistoryDataLoaded: LiveData<Pair<TipHistoryData, List<TipHistoryData.TransactionData>>> = _tipHistoryDataLoaded

    private val _onBackPressed = MutableLiveData<Event<Unit>>()
    val onBackPressed: LiveData<Event<Unit>> = _onBackPressed.distinctUntilChanged()

    private val _showPointExchangeListDialogFragment = MutableLiveData<PointExchangeData>()
    val showPointExchangeListDialogFragment: LiveData<PointExchangeData> = _showPointExchangeListDialogFragment.distinctUntilChanged()

    private val _navigateToGiftCodeExchange = MutableLiveData<Event<String>>()
    val navigateToGiftCodeExchange: LiveData<Event<String>> = _navigateToGiftCodeExchange.distinctUntilChanged()

    private val _snackBarMessage = MutableLiveData<String>()
    /**
     * Every message posted reaches observers, including the same message twice in a row.
     */
    val snackBarMessage: LiveData<String> = _snackBarMessage

    private val _dialogMessageWithFinish = MutableLiveData<String>()
    val dialogMessageWithFinish: LiveData<String> = _dialogMessageWithFinish.distinctUntilChanged()

    val progressBarVisibility = ObservableBoolean(false)
    val shouldStopScroll = ObservableBoolean(false)
    val swipeRefreshLayoutIsRefreshing = ObservableBoolean(false)

    /**
     * buttonEnabled and backgroundResId are always changed together by the gift code helpers, and
     * their starting values match the disabled state.
     */
    val buttonEnabled = ObservableField(false)
    val backgroundResId = ObservableField(R.drawable.custom_rounded_tip_exchange_button)

    /**
     * Set from each first-page load; initGiftCodeButton checks it against the threshold and gift
     * code navigation sends it.
     */
    var tip = ObservableInt(0)

    fun navigateToGiftCodeExchange(view: View) {
        // Reads the tip at tap time and sends it as text, so a tip of 2500 is sent as "2500".
        _navigateToGiftCodeExchange.value = Event(tip.get().toString())
    }

    fun navigateToPointExchange(view: View) {
        // Taps are dropped while the block is active. The menu is fetched off the main thread, so
        // the result is posted, and a failure is shown as a dialog message rather than a snackbar.
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtonsShort()
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            runCatching {
                pointExchangeMenuUseCase.execute()
            }.onSuccess {
                _showPointExchangeListDialogFragment.postValue(it)
            }.onFailure {
                onError(
                    it,
                    onRequestedSnackBar = DialogMessageForwarder(model = this@TipHistoryViewModel)
                )
            }
        }
    }

    fun navigationOnClick(view: View) {
        _onBackPressed.value = Event(Unit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Stops the swipe spinner and any scrolling, then resets the delegate's endless scroll
        // listener.
        swipeRefreshLayoutIsRefreshing.set(false)
        shouldStopScroll.set(true)
        resetEndlessScrollListener()
    }

    fun onRefresh() {
        // Skipped while a load is running. Unlike the other loads, it shows the swipe spinner
        // instead of the progress bar and clears isLoading itself before initializeData, which
        // stops the spinner when the load succeeds.
        if (loadingStateData.isLoading) return
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            swipeRefreshLayoutIsRefreshing.set(true)
            loadingStateData.isLoading = true
            runCatching {
                tipsHistoryUseCase.execute()
            }.onSuccess {
                loadingStateData.isLoading = false
                initializeData(it)
            }.onFailure {
                swipeRefreshLayoutIsRefreshing.set(false)
                loadingStateData.isLoading = false
                onError(
                    it,
                    onRequestedSnackBar = RefreshSnackBarForwarder(model = this@TipHistoryViewModel)
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Only a successful load sets isLoadedInitialData, so after a failed first load the next
        // resume tries again.
        if (loadingStateData.isLoadedInitialData) return
        else displayTipHistoryList()
    }

    fun onScrollLoadMore() {
        if (loadingStateData.isLoading) return
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            // The next page is requested relative to this transaction's id
            val id = _tipHistoryDataLoaded.value?.second?.lastOrNull()?.id ?: return@launch
            // Reached only when a last id exists, so with an empty list nothing is fetched and the
            // progress bar is never shown. showProgressBar sets isLoading, and hideProgressBar
            // clears it after both success and failure.
            showProgressBar()
            runCatching {
                tipsHistoryUseCase.execute(id)
            }.onSuccess {
                addList(it)
            }.onFailure {
                onError(
                    it,
                    onRequestedSnackBar = ScrollSnackBarForwarder(model = this@TipHistoryViewModel)
                )
            }
            hideProgressBar()
        }
    }

    /**
     * Builds a fresh list of the old transactions followed by the new page, so 20 loaded plus 20
     * fetched gives 40. It pairs that list with the new page's data and tells the delegate whether
     * another page exists.
     */
    private suspend fun addList(data: TipHistoryData) {
        withContext(CoroutinePlugin.mainDispatcher) {
            swipeRefreshLayoutIsRefreshing.set(false)
            val list: MutableList<TipHistoryData.TransactionData> = mutableListOf()
            list.addAll(_tipHistoryDataLoaded.value?.second ?: emptyList())
            list.addAll(data.transactionList)
            _tipHistoryDataLoaded.postValue(Pair(data, list))
            updateEndlessScrollListener(data.hasNextItem)
        }
    }

    private fun displayTipHistoryList() {
        // First-page load shown with the progress bar; failures appear as a snackbar.
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            showProgressBar()
            runCatching {
                tipsHistoryUseCase.execute()
            }.onSuccess {
                initializeData(it)
            }.onFailure {
                onError(it, onRequestedSnackBar = SnackBarMessageForwarder(model = this@TipHistoryViewModel))
            }
            hideProgressBar()
        }
    }

    /**
     * Shared by the first load and by refresh. It replaces the whole list with the fetched page
     * instead of appending to it.
     */
    private suspend fun initializeData(data: TipHistoryData) {
        withContext(CoroutinePlugin.mainDispatcher) {
            loadingStateData.isLoadedInitialData = true
            swipeRefreshLayoutIsRefreshing.set(false)
            // Setting the value directly is allowed here only because this block runs on the main
            // dispatcher.
            _scrollToTop.value = Event(Unit)
            // Must come before initGiftCodeButton, which reads the tip to choose the button state.
            tip.set(data.tipData.tip)
            _tipHistoryDataLoaded.postValue(Pair(data, data.transactionList))
            initGiftCodeButton()
            updateEndlessScrollListener(data.hasNextItem)
            resetEndlessScrollListener()
        }
    }

    // The gift code exchange is only available from 2000 tips upwards
    private fun initGiftCodeButton() {
        // A tip of 2000 enables the button and 1999 leaves it disabled, and each case also swaps
        // the background drawable.
        if (tip.get() > 1999)
            enableGiftCodeButton()
        else
            disabledGiftCodeButton()
    }

    private fun enableGiftCodeButton() {
        buttonEnabled.set(true)
        backgroundResId.set(R.drawable.custom_rounded_tip_exchange_blue_button)
    }

    private fun disabledGiftCodeButton() {
        buttonEnabled.set(false)
        backgroundResId.set(R.drawable.custom_rounded_tip_exchange_button)
    }

    internal fun showSnackBarMessage(message: String) {
        // postValue accepts calls from any thread and delivers the value on the main thread.
        _snackBarMessage.postValue(message)
    }

    internal fun showDialogMessage(message: String) {
        _dialogMessageWithFinish.postValue(message)
    }

    private suspend fun showProgressBar() {
        withContext(CoroutinePlugin.mainDispatcher) {
            // Showing the progress bar also sets the loading flag, so refresh and load-more are
            // skipped until hideProgressBar runs.
            loadingStateData.isLoading = true
            progressBarVisibility.set(true)
        }
    }

    private suspend fun hideProgressBar() {
        withContext(CoroutinePlugin.mainDispatcher) {
            // The calling loads run this after both success and failure, which releases the
            // loading flag.
            loadingStateData.isLoading = false
            progressBarVisibility.set(false)
        }
    }
}

/*
 * Drives a channel list screen: it loads the first page of channels, refreshes and appends further
 * pages, and handles a tap on a channel by joining it, sometimes after a latency measurement step.
 * Results reach the view through ObservableBoolean fields, a LiveData list and one-shot
 * SingleLiveEvent signals. onStart creates the CompositeDisposable, subscribes to the RxBus and
 * loads the list, and onStop tears these down; requests made while the disposable is null are
 * never started. The shared state is channelList, loadingStateData, waitingJoinChannelId and
 * latencyManager. initializeLatencyCalculator must run before calculateLatency or
 * cancelCalculateLatency.
 */
package com.lorrevik.android.party.ui.channellist

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.CalculateLatencyDialogType
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.LoadingStateData
import com.lorrevik.android.model.event.JoinChannelEventForScheme
import com.lorrevik.android.model.live.ChannelList
import com.lorrevik.android.model.network.response.BaseChannelResponse
import com.lorrevik.android.model.network.response.CreateChannelResponse
import com.lorrevik.android.party.R
import unnamed.AudioLatencyCalculator.LatencyListener
import unnamed.ChannelListSource
import unnamed.ContextStateChecker
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import unnamed.EnterChannelRepository
import unnamed.ErrorHandler
import unnamed.ErrorLogger
import unnamed.FlurryTrackEventUseCase
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.GetOpenFreePartyUseCase
import com.jjoe64.graphview.series.DataPoint
import unnamed.LatencyCalculator
import unnamed.LatencyManager
import unnamed.LatencyPopupRule
import unnamed.LatencySource
import unnamed.MainScheduler
import com.jjoe64.graphview.series.LineGraphSeries
import unnamed.PostLatencyUseCase
import unnamed.SchedulerProvider

class ChannelListViewModel internal constructor(application: Application,
                                                private val resourceProvider: ResourceProvider,
                                                private val schedulerProvider: SchedulerProvider,
                                                private val latencyPreferences: LatencyPreferences,
                                                private val debugPreferences: DebugPreferences,
                                                private val displayChannelsUseCase: ChannelListSource,
                                                private val getPartyLatencyUseCase: LatencySource,
                                                private val getOpenFreePartyUseCase: GetOpenFreePartyUseCase,
                                                private val postLatencyUseCase: PostLatencyUseCase,
                                                private val joinChannelUseCase: EnterChannelRepository,
                                                val userPreferences: UserPreferences,
                                                private val flurryTrackEventUseCase: FlurryTrackEventUseCase,
                                                private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : AndroidViewModel(application), LifecycleObserver, LatencyListener {

    /**
     * The application context is used here, not an activity context, and only for the network
     * check in onTapChannel.
     */
    @SuppressLint("StaticFieldLeak")
    private val context: Context = application.applicationContext

    /**
     * This is null from onStop until the next onStart or onTapChannel. With
     * `disposable?.add(...)`, Kotlin does not evaluate the argument when the receiver is null, so
     * the request chain is never built or subscribed.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * onStop disposes this but does not null it, and the next subscribeRxBus call replaces it.
     */
    private var disposableForRxBus: Disposable? = null

    /**
     * Copied from the most recently loaded page.
     */
    var hasNextItem = false
    /**
     * The itemSize of the last page received, passed as the first argument of the next
     * loadChannelList call in onScrollLoadMore.
     */
    private var currentChannelListSize: Int = 0
    /**
     * isLoadedInitialData stops displayChannelList from reloading. isLoading stops refresh and
     * load-more from overlapping each other.
     */
    private val loadingStateData = LoadingStateData()

    /**
     * One-shot signals for the view. The Void events are fired with call(), and the others are
     * fired by assigning value.
     */
    internal val snackbarMessageString = SingleLiveEvent<String>()
    internal val showProgressBar = SingleLiveEvent<Void>()
    internal val hideProgressBar = SingleLiveEvent<Void>()
    internal val showInternetProgressDialog = SingleLiveEvent<Void>()
    internal val hideInternetProgressDialog = SingleLiveEvent<Void>()
    internal val scrollToTop = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<Void>()
    internal val updateEndlessScrollListener = SingleLiveEvent<Void>()
    internal val resetEndlessScrollListener = SingleLiveEvent<Void>()
    internal val postScrollToTopHandler = SingleLiveEvent<Void>()
    internal val removeScrollToTopHandler = SingleLiveEvent<Void>()
    internal val sendStartLiveActionToMediaSession = SingleLiveEvent<Void>()
    internal val joinChannelFromScheme = SingleLiveEvent<String>()
    internal val showCalculateLatencyDialog = SingleLiveEvent<CalculateLatencyDialogType>()
    internal val showFailureCalculateLatencyDialog = SingleLiveEvent<Void>()
    internal val showLatencyProgressDialog = SingleLiveEvent<Void>()
    internal val hideLatencyProgressDialog = SingleLiveEvent<Void>()
    internal val cancelAndHideLatencyProgressDialog = SingleLiveEvent<Void>()
    internal val showLatencyToast = SingleLiveEvent<Int>()
    internal val graphSeries = SingleLiveEvent<LineGraphSeries<DataPoint>>()
    internal val navigateToChannel = SingleLiveEvent<EnterChannelEntity>()
    internal val navigateToCreateChannel = SingleLiveEvent<Void>()

    // data
    val swipeRefreshLayoutIsRefreshing = ObservableBoolean(false)
    val swipeRefreshLayoutVisibility = ObservableBoolean(true)
    val networkErrorViewVisibility = ObservableBoolean(false)
    val shouldStopScroll = ObservableBoolean(false)

    /**
     * The same mutable instance is pushed to the LiveData on every change, so observers always
     * receive this one object and not a snapshot. After initializeChannelList, index 0 holds the
     * create-channel entry.
     */
    private val channelList = ArrayList<BaseChannelResponse>()
    private val mutableChannelListEvent = MutableLiveData<List<BaseChannelResponse>>(channelList)
    val channelListEvent: LiveData<List<BaseChannelResponse>> = mutableChannelListEvent

    private var preventTap: PreventTapImpl = PreventTapImpl()

    /**
     * If this is read before initializeLatencyCalculator, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var latencyCalculator: LatencyCalculator
    /**
     * Set by onTapChannel and consumed by joinChannel, which clears it when the join request
     * terminates, whether it succeeds or fails.
     */
    private var waitingJoinChannelId: String? = null
    /**
     * Holds both the server latency and the measured latency, with -1 marking a failed value. Its
     * currentState() decides which one is stored.
     */
    private val latencyManager = LatencyManager()

    /**
     * Results come back asynchronously through onCompletedCalculateLatency or
     * onFailedCalculateLatency.
     */
    fun calculateLatency() {
        showLatencyProgressDialog.call()
        latencyCalculator.setListener(this)
        latencyCalculator.start()
    }

    fun cancelCalculateLatency() {
        latencyCalculator.destroy()
    }

    override fun onRecordedForCalculateLatency() {}

    /**
     * The latency is stored and acted on first. The toast and the graph of the basis data are
     * extras shown only when the debug preference is on.
     */
    override fun onCompletedCalculateLatency(latency: Int, basisList: List<DoubleArray>) {
        latencyManager.calculatedLatency = latency
        handleOnCalculatedLatency()

        if (!debugPreferences.isEnabledLiveShowLatencyGraph) {
            return
        }

        showLatencyToast.value = latency
        initializeLatencyGraph(basisList)
    }

    override fun onFailedCalculateLatency(basisList: List<DoubleArray>) {
        // -1 marks the measurement as failed. handleOnCalculatedLatency then decides from this
        // value together with whatever apiLatency holds.
        latencyManager.calculatedLatency = -1
        handleOnCalculatedLatency()
    }

    /**
     * Appends a page to the existing items; it does not replace them. It also marks initial data
     * as loaded, which hides any error view.
     */
    private fun addChannelList(list: ChannelList) {
        showMainView()

        channelList.addAll(list.itemList)
        mutableChannelListEvent.value = channelList
        hasNextItem = list.hasNextItem
        currentChannelListSize = list.itemSize
        updateEndlessScrollListener.call()
    }

    private fun displayChannelList() {
        // The list is not reloaded on a later onStart once it has loaded. showNetworkErrorView
        // clears the flag, so a retry loads again.
        if (loadingStateData.isLoadedInitialData) {
            return
        }
        disposable?.add(
                displayChannelsUseCase.loadChannelList(0, arrayListOf())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .doOnSubscribe { showProgressBar() }
                        .doOnTerminate { hideProgressBar() }
                        .subscribe({ list -> initializeChannelList(list) }) { showNetworkErrorView() }
        )
    }

    /**
     * Whether the request succeeds or fails, doOnTerminate shows the Confirm dialog. A failure
     * only records -1 as the server latency.
     */
    private fun getPartyLatency() {
        disposable?.add(
                getPartyLatencyUseCase.execute()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .doOnTerminate { showCalculateLatencyDialog.value = CalculateLatencyDialogType.Confirm }
                        .subscribe({ latency ->
                            latencyManager.apiLatency = latency.value
                            ErrorLogger.log("getPartyLatency latency : ${latency.value}")
                        },
                        {
                            latencyManager.apiLatency = -1
                        })
        )
    }

    /**
     * The checks run in a fixed order: invalid, then api, then calculated. If none of the three
     * holds, no dialog is changed and the progress dialog stays visible.
     */
    private fun handleOnCalculatedLatency() {
        val state = latencyManager.currentState()
        if (state.isInvalid) {
            hideLatencyProgressDialog.call()
            showFailureCalculateLatencyDialog.call()
            return
        }

        if (state.isApi) {
            // Uses the value from the server rather than the measured one, and nothing is posted
            // back to the server.
            latencyPreferences.liveLatency = latencyManager.apiLatency
            hideLatencyProgressDialog.call()
            showCalculateLatencyDialog.value = CalculateLatencyDialogType.Complete
            return
        }

        if (state.isCalculated) {
            latencyPreferences.liveLatency = latencyManager.calculatedLatency
            // The progress dialog is hidden and Complete is shown from sendLatencyToServer's
            // doOnTerminate, not here.
            sendLatencyToServer(latencyManager.calculatedLatency)
        }
    }

    /**
     * Replaces everything, not just appends. The first element is always a CreateChannelResponse
     * built from the profile image URL, followed by the page items. For example, a page of 3
     * channels gives a list of 4. Both scroll listener events fire so that paging starts over.
     */
    private fun initializeChannelList(list: ChannelList) {
        showMainView()
        scrollToTop.call()

        // reset all data
        channelList.clear()
        channelList.add(CreateChannelResponse(userPreferences.profileLargeURL))
        channelList.addAll(list.itemList)
        mutableChannelListEvent.value = channelList
        hasNextItem = list.hasNextItem
        currentChannelListSize = list.itemSize
        updateEndlessScrollListener.call()
        resetEndlessScrollListener.call()
    }

    private fun initializeDisposable() {
        // An existing disposable is kept, so calling this twice (onStart, then onTapChannel) does
        // not drop requests in flight.
        disposable = disposable ?: CompositeDisposable()
    }

    // Only the first basis list is published to the graph
    private fun initializeLatencyGraph(list: List<DoubleArray>) {
        // Each array is still turned into a series, but once the flag flips the later series are
        // dropped, and the result of map is not used.
        var first = true
        list.map { basics ->
            val series = LineGraphSeries<DataPoint>()
            // Each value is plotted against its index. For example, [0.2, 0.5, 0.1] gives the
            // points (0,0.2), (1,0.5) and (2,0.1). Indices above 100000 are skipped, and
            // appendData is capped at that many points.
            basics.mapIndexed { i, d ->
                if (i <= 100000) {
                    series.appendData(DataPoint(i.toDouble(), d), true, 100000)
                }
            }
            if (first) {
                first = false
                graphSeries.value = series
            }
        }
    }

    private fun removeDisposable() {
        // Cancels every request in flight. Nulling it makes later `?.add` calls skip their request
        // until the disposable is recreated.
        disposable?.dispose()
        disposable = null
    }

    private fun sendLatencyToServer(latency: Int) {
        disposable?.add(
                postLatencyUseCase.execute(latency)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .doOnTerminate {
                            hideLatencyProgressDialog.call()
                            showCalculateLatencyDialog.value = CalculateLatencyDialogType.Complete
                        }
                        .subscribe({ ErrorLogger.log("sendLatencyToServer latency : $latency") },
                                { e -> ErrorLogger.logError(e) })
        )
    }

    private fun shouldShowCalculateLatencyPopup(): Boolean {
        // The debug preference forces the latency popup even when the rule says no.
        return LatencyPopupRule.shouldShow(latencyPreferences) || debugPreferences.isEnabledAlwaysCalculateLatency
    }

    private fun showErrorSnackBar(message: String) {
        snackbarMessageString.value = message
    }

    private fun showMainView() {
        // Marking the data as loaded here means displayChannelList skips later calls until an
        // error resets the flag.
        loadingStateData.isLoadedInitialData = true
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(true)
        networkErrorViewVisibility.set(false)
    }

    private fun showNetworkErrorSnackBar() {
        val message = resourceProvider.getString(R.string.lbl_no_internet)
        showErrorSnackBar(message)
    }

    private fun showNetworkErrorView() {
        // Clearing the flag lets onNetworkErrorViewRetryClick load the list again.
        loadingStateData.isLoadedInitialData = false
        swipeRefreshLayoutIsRefreshing.set(false)
        swipeRefreshLayoutVisibility.set(false)
        networkErrorViewVisibility.set(true)
    }

    private fun subscribeRxBus() {
        // Only JoinChannelEventForScheme is acted on, and other event types are ignored. The
        // channel id is forwarded as a string for the view to handle.
        disposableForRxBus = RxBusProvider.getInstance().toObservable()
                .subscribeOn(MainScheduler.getMainScheduler())
                .subscribe { o ->
                    when (o) {
                        is JoinChannelEventForScheme -> joinChannelFromScheme.value = o.channelId.toString()
                    }
                }
    }

    private fun unsubscribeRxBus() {
        disposableForRxBus?.dispose()
    }

    fun hideProgressBar() {
        hideProgressBar.call()
    }

    fun initializeLatencyCalculator(latencyCalculator: LatencyCalculator) {
        this.latencyCalculator = latencyCalculator
    }

    fun isContractedArtist() = userPreferences.isContracted

    fun isOpenFreeParty() = getOpenFreePartyUseCase.execute()

    fun joinChannel() {
        // Does nothing unless onTapChannel has stored a channel id first.
        val channelId = waitingJoinChannelId ?: return
        disposable?.add(
                joinChannelUseCase.enterChannel(channelId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .doOnSubscribe { showInternetProgressDialog.call() }
                        .doOnTerminate {
                            waitingJoinChannelId = null
                            hideInternetProgressDialog.call()
                        }
                        .subscribe({ entity ->
                            sendStartLiveActionToMediaSession.call()
                            navigateToChannel.value = entity
                            ErrorLogger.log("joinChannel channelId : $channelId")
                        }) { e ->
                            ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
                                // A message supplied by the handler is shown as it is. The three
                                // other error kinds all fall back to the generic join-error
                                // string.
                                override fun onMessage(message: String) {
                                    showErrorSnackBar(message)
                                }

                                override fun onApiError(errorType: ErrorHandler.ErrorType) {
                                    val message = resourceProvider.getString(R.string.lbl_error_join_channel)
                                    showErrorSnackBar(message)
                                }

                                override fun onNetworkError(errorType: ErrorHandler.ErrorType) {
                                    val message = resourceProvider.getString(R.string.lbl_error_join_channel)
                                    showErrorSnackBar(message)
                                }

                                override fun onUnknownError() {
                                    val message = resourceProvider.getString(R.string.lbl_error_join_channel)
                                    showErrorSnackBar(message)
                                }
                            })
                        }
        )
    }

    fun onNetworkErrorViewRetryClick() {
        displayChannelList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        // notifyChange forces a callback even when shouldStopScroll is already true, so the view
        // stops scrolling again each time. An open latency progress dialog is also cancelled.
        swipeRefreshLayoutIsRefreshing.set(false)
        shouldStopScroll.set(true)
        shouldStopScroll.notifyChange()
        resetEndlessScrollListener.call()
        removeScrollToTopHandler.call()
        cancelAndHideLatencyProgressDialog.call()
    }

    fun onRefresh() {
        // Skips the call while a refresh or a load-more is running. On success the whole list is
        // replaced. On failure the full error view replaces the list, and both paths stop the
        // refresh indicator.
        if (loadingStateData.isLoading) {
            return
        }
        disposable?.add(
                displayChannelsUseCase.loadChannelList(0, arrayListOf())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .doOnSubscribe {
                            swipeRefreshLayoutIsRefreshing.set(true)
                            loadingStateData.isLoading = true
                        }
                        .doOnTerminate { loadingStateData.isLoading = false }
                        .subscribe({ list -> initializeChannelList(list) }) { showNetworkErrorView() }
        )
    }

    fun onScrollLoadMore() {
        // Asks for the page that follows currentChannelListSize. On failure only a snackbar is
        // shown and the items already loaded stay in place.
        if (loadingStateData.isLoading) {
            return
        }
        disposable?.add(
                displayChannelsUseCase.loadChannelList(currentChannelListSize, channelList)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .doOnSubscribe {
                            loadingStateData.isLoading = true
                            showProgressBar()
                        }
                        .doOnTerminate {
                            loadingStateData.isLoading = false
                            hideProgressBar()
                        }
                        .subscribe({ list -> addChannelList(list) }) { showNetworkErrorSnackBar() }
        )
    }

    fun onScrollToTop() {
        // As in onPause, notifyChange makes the view see the stop request even if the flag was
        // already set.
        shouldStopScroll.set(true)
        shouldStopScroll.notifyChange()
        postScrollToTopHandler.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        // Must come before displayChannelList, or its `disposable?.add` would skip the load.
        initializeDisposable()
        subscribeRxBus()
        //load from server.
        displayChannelList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        // Cancels any load, join or latency request in flight, so its terminate callbacks never
        // run.
        removeDisposable()
        unsubscribeRxBus()
    }

    fun onTapChannel(channelId: String) {
        // Recreates the disposable so a tap still works while it is null after onStop.
        initializeDisposable()
        if (preventTap.isPrevented()) {
            return
        }
        // Taps are blocked before the network check, so a tap rejected for lack of network is
        // still counted by preventTap.
        preventTap.preventTapButtons()

        if (ContextStateChecker.isNetworkUnavailable(context)) {
            val message = resourceProvider.getString(R.string.lbl_error_general)
            showErrorSnackBar(message)
            return
        }

        // Stored so that joinChannel can pick the id up later, either right away or after the
        // latency dialogs.
        waitingJoinChannelId = channelId

        // Either fetch the server latency, which leads to the Confirm dialog, or join the channel
        // at once.
        if (shouldShowCalculateLatencyPopup()) {
            getPartyLatency()
        } else {
            joinChannel()
        }
    }

    fun onTapCreateChannel() {
        sendStartLiveActionToMediaSession.call()
        navigateToCreateChannel.call()
    }

    fun sendFlurryForAdjustLatencyIndicatorScreen() {
        flurryTrackScreenEventUseCase.execute("Party/Guest/AdjustLatencyIndicator")
    }

    fun sendFlurryForScreen(calculateLatencyDialogType: CalculateLatencyDialogType) {
        flurryTrackScreenEventUseCase.execute(calculateLatencyDialogType.flurryScreenEventFromLiveGuest)
    }

    fun sendFlurryForTapChannel() {
        flurryTrackEventUseCase.execute("Party/JoinChannel")
    }

    fun showProgressBar() {
        // Hides the error view first so the progress bar is not shown on top of it.
        networkErrorViewVisibility.set(false)
        showProgressBar.call()
    }
}

/*
 * Drives a play-count report screen for premium users and a premium teaser for everyone else, with
 * the isJoiningPremium flag choosing the branch. Requests run on the io scheduler and are observed
 * on MainScheduler, and their results are cached in fields that later date, paging and resume
 * calls reuse. setView must come before anything that touches view. createDisposable must also
 * come first, because every request is written as disposable?.add(...): while disposable is null,
 * the request expression is never evaluated, so nothing subscribes. A bus subscription held from
 * onCreate to onDestroy replays the resume or pause logic, or reloads, when player or scheme
 * events arrive.
 */
package com.lorrevik.android.presenter

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.github.mikephil.charting.data.Entry
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.interfaces.AnalyzeSoundInterface
import com.lorrevik.android.model.BestPlayCount
import com.lorrevik.android.model.DailyPlayCount
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.RestoreType
import com.lorrevik.android.model.event.HidePlayerEvent
import com.lorrevik.android.model.event.OpenPlayerEvent
import com.lorrevik.android.model.event.RefreshAnalyzeSoundFragmentForScheme

import io.reactivex.schedulers.Schedulers

import unnamed.AllDailyPlayCountViewModel
import unnamed.CountFormatter
import unnamed.DailyPlayCountView
import unnamed.DisplayAllDailyPlayCountUseCase
import unnamed.DisplayDailyPlayCountPostUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.GetPremiumTrialMessageUseCase
import unnamed.MainScheduler
import unnamed.PutAnalyticsPlayCountCheckBestUseCase
import unnamed.Executable2
import unnamed.ViewModelRestoreHolder

/**
 * All mutable state here is changed in constructor-free callbacks that observe on MainScheduler,
 * alongside the direct lifecycle and view calls.
 */
class AnalyzeSoundPresenter(
    private val displayAllDailyPlayCountUseCase: DisplayAllDailyPlayCountUseCase,
    private val displayDailyPlayCountPostUseCase: DisplayDailyPlayCountPostUseCase,
    private val putAnalyticsPlayCountCheckBestUseCase: PutAnalyticsPlayCountCheckBestUseCase,
    private val putPurchaseUseStatusUseCase: Executable2,
    private val getPremiumTrialMessageUseCase: GetPremiumTrialMessageUseCase,
    private val userPreferences: UserPreferences
) : AnalyzeSoundInterface.Presenter {

    /**
     * Result of the last successful initial load or restore; it becomes null after a load error or
     * onDestroyView, and then the graph animation and the default list have nothing to show.
     */
    private var allDailyPlayCountViewModel: AllDailyPlayCountViewModel? = null
    /**
     * Set by onDestroyView. restoreFromViewModel clears and drops it after a main-type restore,
     * and checkPurchaseUseStatus drops it on the non-premium path.
     */
    private var viewModelRestore: ViewModelRestoreHolder? = null

    /**
     * Being lateinit, any access before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: DailyPlayCountView
    /**
     * Always holds a value passed through CountFormatter.formatDate. Date selection compares
     * against it to skip refetching, and onLoadMore uses it as the paging key.
     */
    private lateinit var currentSelectedDate: String
    /**
     * A disposed CompositeDisposable rejects new work, so releaseDisposable nulls this field and
     * createDisposable builds a fresh one.
     */
    private var disposable: CompositeDisposable? = null
    private var disposableForRxBus: Disposable? = null

    /**
     * Kept mutable so onLoadMore can append pages. A null value means the last fetch failed, and
     * reuse then shows the list error.
     */
    private var currentDailyPlayCountSoundList: MutableList<Feed>? = null

    /**
     * Pending new best record. It is shown once and then cleared, and a non-premium resume
     * discards it.
     */
    private var currentBestPlayCount: BestPlayCount? = null

    private var hasLastNextItem = false
    private var isJoiningPremium = false
    /**
     * Together with isLoading, this makes repeated getAllPlayCountData calls do nothing while data
     * is loaded or in flight.
     */
    private var isLoadedInitialData = false
    /**
     * Shared by the initial load and onLoadMore, so either one in flight blocks the other.
     */
    private var isLoading = false

    /**
     * Stays true until the visible premium dialog has been shown once. Until then the pause-time
     * dialog is suppressed, and only that first showing animates.
     */
    private var shouldPopupAnimation = true
    /**
     * Reset to true by onDestroyView and by the scheme refresh event, so the graph animates again
     * after reload.
     */
    private var shouldGraphAnimation = true

    private val preventTap = PreventTapImpl()

    override fun getPreventTap(): PreventTapImpl = preventTap

    /**
     * When data has not arrived yet, the flag stays true, so the onResume triggered by a later
     * successful load still animates.
     */
    private fun animateGraphIfNeededOnVisibleToUser() {
        if (!shouldGraphAnimation) return

        val viewModel = allDailyPlayCountViewModel ?: return

        view.showGraph(viewModel)
        shouldGraphAnimation = false
    }

    /**
     * Premium path: makes sure a composite exists, then loads. Otherwise: forgets the loaded
     * state, shows placeholders and re-runs resume or pause so the recommendation dialog appears.
     */
    private fun checkPurchaseUseStatus() {
        if (isJoiningPremium) {
            createDisposable()
            getAllPlayCountData()
        } else {
            isLoadedInitialData = false
            viewModelRestore = null

            view.showDummyViews()

            if (view.isResumed()) {
                onResume()
            } else {
                onPause()
            }
        }
    }

    private fun getAllPlayCountData() {
        if (isLoadedInitialData) return
        if (isLoading) return

        // Re-anchored to today on every load, so later date selections compare against today.
        currentSelectedDate = CountFormatter.formatDate(CountFormatter.DateUtilsCompanion.currentDate())

        disposable?.add(
            displayAllDailyPlayCountUseCase.execute(currentSelectedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe { isLoading = true }
                .doFinally { isLoading = false }
                .subscribe({ viewModel ->
                    allDailyPlayCountViewModel = viewModel
                    hasLastNextItem = viewModel.hasNextPage
                    currentDailyPlayCountSoundList = viewModel.soundList
                    isLoadedInitialData = true

                    // Runs on every successful load before the empty check, so the chart is
                    // initialised even when the list is empty.
                    view.initializeChart(viewModel)

                    if (viewModel.soundList.isEmpty()) {
                        view.showEmptyViewForList()
                    }

                    val bestPlayCount = viewModel.bestPlayCount
                    // A record already marked checked is not offered again; onClickPositive is
                    // what reports the check.
                    if (bestPlayCount != null && !bestPlayCount.isChecked) {
                        currentBestPlayCount = bestPlayCount
                    }

                    // Replaying resume or pause here applies the dialogs and the graph animation
                    // once data exists.
                    if (view.isResumed()) {
                        onResume()
                    } else {
                        onPause()
                    }
                }, {
                    // Clearing the cache makes onRetry reload and makes same-date reuse show the
                    // list error.
                    allDailyPlayCountViewModel = null
                    currentDailyPlayCountSoundList = null
                    hasLastNextItem = false
                    isLoadedInitialData = false

                    view.showNetworkErrorViewForAll()
                })
        )
    }

    private fun hidePremiumDialogOnVisibleToUser() {
        view.hideRecommendPremiumDialog()
    }

    private fun notifyToServerUseAnalyzeSoundFunction() {
        // Fire-and-forget: the empty error callback swallows failures instead of raising
        // OnErrorNotImplementedException. It runs on every premium resume.
        disposable?.add(
            putPurchaseUseStatusUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe({}, {})
        )
    }

    /**
     * Restores only from a holder of main restore type that carries a view model; in any other
     * case the holder is left in place.
     */
    private fun restoreFromViewModel() {
        val viewModelRestoreHolder = viewModelRestore ?: return

        if (!viewModelRestoreHolder.restoreType.isMain) return

        val viewModel = viewModelRestoreHolder.viewModel ?: return

        view.initializeForRestore(viewModel)
        isLoadedInitialData = true

        currentSelectedDate = CountFormatter.formatDate(CountFormatter.DateUtilsCompanion.currentDate())
        currentDailyPlayCountSoundList = viewModel.soundList
        hasLastNextItem = viewModel.hasNextPage

        if (viewModel.soundList.isEmpty()) {
            view.showEmptyViewForList()
        }

        allDailyPlayCountViewModel = viewModel

        // The holder is cleared before the field is dropped, so it no longer retains the view
        // model.
        viewModelRestoreHolder.clear()
        viewModelRestore = null
    }

    /**
     * Used when the same date is picked again; no request is made.
     */
    private fun reuseDailyPlayCountSoundList() {
        val soundList = currentDailyPlayCountSoundList ?: run {
            view.showNetworkErrorViewForList()
            return
        }

        view.updateDailyPlayCountSoundList(soundList, hasLastNextItem)

        if (soundList.isEmpty()) {
            view.showEmptyViewForList()
        }
    }

    private fun showBestPlayCountDialogIfNeededOnVisibleToUser() {
        // Consuming the record inside let limits the dialog to once per load.
        currentBestPlayCount?.let {
            view.showUpdateBestPlayCountDialog(it)
            FlurryAnalytics.Flurry.screen("Report/BestRecord")
            currentBestPlayCount = null
        }
    }

    /**
     * Runs on pause for non-premium users only, and only after the visible dialog has been shown
     * once; it is shown without animation.
     */
    private fun showPremiumDialogIfNeededOnInvisibleToUser() {
        if (isJoiningPremium) return
        if (shouldPopupAnimation) return

        view.showRecommendPremiumDialog(getPremiumTrialMessageUseCase.execute(), false)
    }

    private fun showPremiumDialogOnVisibleToUser() {
        view.showRecommendPremiumDialog(getPremiumTrialMessageUseCase.execute(), shouldPopupAnimation)
        shouldPopupAnimation = false

        FlurryAnalytics.Flurry.screen("Report/Invitation")
    }

    private fun subscribeRxBus() {
        // Independent of the start/stop composite, so events are received even while stopped.
        disposableForRxBus = RxBusProvider.getInstance().toObservable()
            .observeOn(MainScheduler.getMainScheduler())
            .subscribe { o ->
                if (o is OpenPlayerEvent) {
                    // Opening the player hides overlays that would sit above it.
                    view.hideUpdateBestPlayCountDialog()
                    view.hideGraphLongTapTooltip()
                    return@subscribe
                }

                if (o is HidePlayerEvent) {
                    // Closing the player replays the visibility logic only when the screen is
                    // actually visible.
                    if (!view.isVisible()) return@subscribe

                    if (view.isResumed()) {
                        onResume()
                    } else {
                        onPause()
                    }

                    return@subscribe
                }

                if (o is RefreshAnalyzeSoundFragmentForScheme) {
                    // Clearing the flag lets getAllPlayCountData reload instead of returning
                    // early.
                    isLoadedInitialData = false
                    shouldGraphAnimation = true

                    view.expandAppBarLayoutForScheme()
                    checkPurchaseUseStatus()
                }
            }
    }

    /**
     * Empties the list and shows progress ahead of a date fetch.
     */
    override fun clearDailyPlayCountSoundList() {
        view.clearDailyPlayCountSoundList()
        view.showProgressViewForList()
    }

    override fun closeGraphLongTapToolTip() {
        userPreferences.closeGraphLongTapToolTip()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun createDisposable() {
        // Creates only when absent, so repeated ON_START events keep existing requests.
        disposable ?: run {
            disposable = CompositeDisposable()
        }
    }

    override fun displayDailyPlayCountSoundList(date: String) {
        val adjustedDate = CountFormatter.formatDate(date)

        // For example, picking today's date right after the initial load shows the cached list
        // with no network call.
        if (adjustedDate == currentSelectedDate) {
            view.hideProgressViewForList()
            reuseDailyPlayCountSoundList()
            return
        }

        // Set before the result arrives. On failure the list is null under this date, so
        // reselecting the same date shows the list error.
        this.currentSelectedDate = adjustedDate

        disposable?.add(
            displayDailyPlayCountPostUseCase.execute(adjustedDate, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally { view.hideProgressViewForList() }
                .subscribe({ viewModel ->
                    currentDailyPlayCountSoundList = viewModel.list
                    hasLastNextItem = viewModel.hasNext

                    view.updateDailyPlayCountSoundList(viewModel.list, viewModel.hasNext)

                    if (viewModel.list.isEmpty()) {
                        view.showEmptyViewForList()
                    }
                }, {
                    currentDailyPlayCountSoundList = null

                    view.showNetworkErrorViewForList()
                    view.showInternetErrorSnackBar()
                })
        )
    }

    override fun displayDefaultDailyPlayCountSoundList() {
        // clear cancels pending date and page requests but, unlike dispose, keeps the composite
        // usable.
        disposable?.clear()

        currentSelectedDate = CountFormatter.formatDate(CountFormatter.DateUtilsCompanion.currentDate())

        val viewModel = allDailyPlayCountViewModel ?: run {
            view.showEmptyViewForList()
            return
        }

        currentDailyPlayCountSoundList = viewModel.soundList
        hasLastNextItem = viewModel.hasNextPage

        view.updateDailyPlayCountSoundList(viewModel.soundList, viewModel.hasNextPage)

        if (viewModel.soundList.isEmpty()) {
            view.showEmptyViewForList()
        }
    }

    override fun isClosedGraphLongTapToolTip() = userPreferences.isClosedGraphLongTapToolTip()

    override fun navigateToReportHelp() {
        view.navigateToReportHelp()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?, isJoiningPremium: Boolean) {
        // Stored before checkPurchaseUseStatus, which branches on it.
        this.isJoiningPremium = isJoiningPremium

        view.initViews()

        checkPurchaseUseStatus()
    }

    override fun onClickPositive() {
        // Reports the best record as acknowledged; the result and any error are ignored.
        disposable?.add(
            putAnalyticsPlayCountCheckBestUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe({}, {})
        )
    }

    override fun onCreate() {
        subscribeRxBus()
    }

    override fun onDestroy() {
        disposableForRxBus?.dispose()
        disposableForRxBus = null
    }

    override fun onDestroyView(viewModelRestore: ViewModelRestoreHolder) {
        // Tags the holder NETWORK_ERROR and resets flags, so the next view reloads, re-animates
        // the graph and is not blocked by a load abandoned with the old view.
        viewModelRestore.setRestoreType(RestoreType.NETWORK_ERROR)
        viewModelRestore.setViewModel(allDailyPlayCountViewModel)

        this.viewModelRestore = viewModelRestore
        isLoadedInitialData = false
        isLoading = false
        shouldGraphAnimation = true
        allDailyPlayCountViewModel = null
    }

    override fun onLoadMore(loadPage: Int) {
        // Skips while any load is in flight. loadPage is passed through unchanged with
        // currentSelectedDate.
        if (isLoading) return

        disposable?.add(
            displayDailyPlayCountPostUseCase.execute(currentSelectedDate, loadPage)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe {
                    isLoading = true
                    view.showProgressBar()
                }
                .doFinally {
                    isLoading = false
                    view.hideProgressBar()
                }
                .subscribe({ (soundList, hasNext) ->
                    hasLastNextItem = hasNext
                    // When the cached list is null after a failed date fetch, the page is not
                    // cached but is still added to the view.
                    currentDailyPlayCountSoundList?.addAll(soundList)

                    view.addDailyPlayCountSoundList(soundList, hasNext)
                }, {
                    view.showNetworkErrorViewForList()
                    view.showInternetErrorSnackBar()
                })
        )
    }

    /**
     * Called by the lifecycle when this object is registered as an observer, and also called
     * directly after loads and bus events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        showPremiumDialogIfNeededOnInvisibleToUser()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Premium resume: hides the teaser, shows a pending record once, animates the graph once,
        // notifies the server and logs the screen. Otherwise the teaser is shown and any pending
        // record is dropped.
        if (isJoiningPremium) {
            hidePremiumDialogOnVisibleToUser()
            showBestPlayCountDialogIfNeededOnVisibleToUser()
            animateGraphIfNeededOnVisibleToUser()
            notifyToServerUseAnalyzeSoundFunction()

            FlurryAnalytics.Flurry.screen("Report")
        } else {
            showPremiumDialogOnVisibleToUser()
            currentBestPlayCount = null
        }
    }

    override fun onRetry() {
        getAllPlayCountData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun releaseDisposable() {
        // Disposing cancels every in-flight request, including ones whose doFinally hides
        // progress.
        disposable?.dispose()
        disposable = null
    }

    override fun setPagingEnabled(enabled: Boolean) {
        view.setPagingEnabled(enabled)
    }

    override fun setView(view: DailyPlayCountView) {
        this.view = view
    }

    override fun updateHeaderData(currentHighlightEntry: Entry) {
        // The cast throws ClassCastException if the highlighted entry's data is not a
        // DailyPlayCount.
        val dailyPlayCount = currentHighlightEntry.data as DailyPlayCount

        view.updateHeaderData(dailyPlayCount)
    }

    override fun updatePurchaseUseStatus(isJoiningPremium: Boolean) {
        this.isJoiningPremium = isJoiningPremium

        // Switching to premium here triggers the initial load; switching away resets to the
        // teaser.
        checkPurchaseUseStatus()
    }
}

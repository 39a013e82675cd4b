/*
 * Drives the live-latency measurement screen: it decides which dialog to show before a
 * measurement, runs an injected LatencyCalculator, and turns its result into stored preferences, a
 * server post and follow-up dialogs. A click checks the audio route and asks the view for a
 * headset or volume alert. The view then calls calculateLatency, and results come back through the
 * LatencyListener callbacks. Those callbacks feed LatencyManager, whose state picks between the
 * failure dialog, keeping the API value, or saving the measured value and posting it. The
 * CompositeDisposable exists only between ON_START and ON_STOP, so posts happen only while
 * started.
 */
package com.lorrevik.android.party.ui.settinglatency

import android.media.AudioManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.model.CalculateLatencyDialogType
import unnamed.AudioLatencyCalculator
import unnamed.AudioRouteUtils
import io.reactivex.disposables.CompositeDisposable
import unnamed.FlurryTrackScreenEventUseCase
import com.jjoe64.graphview.series.DataPoint
import unnamed.LatencyCalculator
import unnamed.LatencyManager
import com.jjoe64.graphview.series.LineGraphSeries
import unnamed.PostLatencyUseCase
import unnamed.SchedulerProvider

class SettingLiveLatencyViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val latencyPreferences: LatencyPreferences,
    private val debugPreferences: DebugPreferences,
    private val audioManager: AudioManager,
    private val postLatencyUseCase: PostLatencyUseCase,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : ViewModel(), LifecycleObserver, AudioLatencyCalculator.LatencyListener {
    internal val showCalculateLatencyDialog = SingleLiveEvent<CalculateLatencyDialogType>()
    internal val showFailureCalculateLatencyDialog = SingleLiveEvent<Void>()
    internal val showLatencyProgressDialog = SingleLiveEvent<Void>()
    internal val hideLatencyProgressDialog = SingleLiveEvent<Void>()
    internal val cancelAndHideLatencyProgressDialog = SingleLiveEvent<Void>()

    internal val showLatencyToast = SingleLiveEvent<Int>()
    internal val graphSeries = SingleLiveEvent<LineGraphSeries<DataPoint>>()
    internal val onBackPressed = SingleLiveEvent<Void>()

    private var disposable: CompositeDisposable? = null

    /**
     * initializeLatencyCalculator must run before calculateLatency or cancelCalculateLatency, or
     * this lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var latencyCalculator: LatencyCalculator

    private var preventTap = PreventTapImpl()

    private val latencyManager = LatencyManager()

    /**
     * True when either a wired or a Bluetooth headset is connected.
     */
    private fun shouldShowHeadsetAlert(): Boolean {
        return AudioRouteUtils.isWiredHeadsetConnected(audioManager) || AudioRouteUtils.isBluetoothHeadsetConnected(
            audioManager
        )
    }

    fun onCalculateButtonClick(view: View?) {
        // Repeat clicks return here while preventTap reports prevented, so a double tap cannot
        // queue two dialogs.
        if (preventTap.isPrevented) {
            return
        }
        preventTap.preventTapButtons()

        // A connected headset gets HeadsetAlert; otherwise VolumeAlert is shown, and the view
        // decides what happens next.
        if (shouldShowHeadsetAlert()) {
            showCalculateLatencyDialog.value = CalculateLatencyDialogType.HeadsetAlert
            return
        } else {
            showCalculateLatencyDialog.value = CalculateLatencyDialogType.VolumeAlert
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        initializeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        removeDisposable()
    }

    private fun initializeDisposable() {
        // Keeps an existing composite, so a repeated ON_START does not drop subscriptions already
        // added.
        disposable = disposable ?: CompositeDisposable()
    }

    private fun removeDisposable() {
        // Disposing cancels any in-flight post. Nulling it makes the next start build a fresh
        // composite, because a disposed composite would dispose anything added to it.
        disposable?.dispose()
        disposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        cancelAndHideLatencyProgressDialog.call()
    }

    fun calculateLatency() {
        showLatencyProgressDialog.call()
        // The listener is attached before start so the completion or failure callbacks reach this
        // ViewModel.
        latencyCalculator.setListener(this)
        latencyCalculator.start()
    }

    fun cancelCalculateLatency() {
        latencyCalculator.destroy()
    }

    override fun onRecordedForCalculateLatency() {

    }

    override fun onCompletedCalculateLatency(basisLatency: Int, basisList: List<DoubleArray>) {
        // This measured value is what LatencyManager.currentState() judges in
        // handleOnCalculatedLatency.
        latencyManager.calculatedLatency = basisLatency
        handleOnCalculatedLatency()

        // Debug option: show the measured latency and its graph
        if (!debugPreferences.isEnabledLiveShowLatencyGraph()) {
            return
        }
        // The toast and graph appear only when the debug preference is enabled; the result has
        // already been handled above.
        showLatencyToast.value = basisLatency
        initializeLatencyGraph(basisList)
    }

    override fun onFailedCalculateLatency(basisList: List<DoubleArray>) {
        // On failure the result is set to -1, and latencyManager.currentState() decides which dialog
        // follows.
        latencyManager.calculatedLatency = -1
        handleOnCalculatedLatency()
    }

    private fun handleOnCalculatedLatency() {
        val state = latencyManager.currentState()
        // The checks run in order: isInvalid, then isApi, then isCalculated. The first true one
        // wins. If none is true, no dialog call is made here.
        if (state.isInvalid) {
            hideLatencyProgressDialog.call()
            showFailureCalculateLatencyDialog.call()
        } else if (state.isApi) {
            latencyPreferences.liveLatency = latencyManager.apiLatency
            hideLatencyProgressDialog.call()
            showCalculateLatencyDialog.value = CalculateLatencyDialogType.Complete
        } else if (state.isCalculated) {
            latencyPreferences.liveLatency = latencyManager.calculatedLatency
            // Unlike the other branches, this one hides the progress dialog later, when the post
            // terminates.
            sendLatencyToServer(latencyManager.calculatedLatency)
        }
    }

    private fun sendLatencyToServer(latency: Int) {
        // Because of the safe call, the post is only built and subscribed while a disposable
        // exists, that is, between ON_START and ON_STOP.
        disposable?.add(postLatencyUseCase
            .execute(latency)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .doOnTerminate {
                hideLatencyProgressDialog.call()
                showCalculateLatencyDialog.value = CalculateLatencyDialogType.Complete
            }
            .subscribe({}, {})
        )
    }

    fun navigationOnClick(view: View) {
        onBackPressed.call()
    }

    private fun initializeLatencyGraph(list: List<DoubleArray>) {
        var first = true
        for (basis in list) {
            val series = LineGraphSeries<DataPoint>()
            for ((i, e) in basis.withIndex()) {
                // Samples with index above 100000 are skipped. appendData scrolls to the end and
                // keeps at most 100000 points.
                if (i <= 100000) {
                    series.appendData(DataPoint(i.toDouble(), e), true, 100000)
                }
            }
            // Only the series built from the first DoubleArray is published to graphSeries.
            if (first) {
                graphSeries.value = series
                first = false
            }
        }
    }

    fun initializeLatencyCalculator(latencyCalculator: LatencyCalculator) {
        this.latencyCalculator = latencyCalculator
    }

    fun sendFlurryForScreen(calculateLatencyDialogType: CalculateLatencyDialogType) {
        // The tracked screen name comes from the dialog type's flurryScreenEventFromSetting.
        flurryTrackScreenEventUseCase.trackScreen(calculateLatencyDialogType.flurryScreenEventFromSetting)
    }

    fun sendFlurryForAdjustLatencyIndicatorScreen() {
        flurryTrackScreenEventUseCase.trackScreen("Party/Settings/AdjustLatencyIndicator")
    }

    fun sendTrackScreenEvent() {
        sendFlurryForAdjustLatency()
    }

    private fun sendFlurryForAdjustLatency() {
        flurryTrackScreenEventUseCase.trackScreen("Party/Settings/AdjustLatency")
    }
}

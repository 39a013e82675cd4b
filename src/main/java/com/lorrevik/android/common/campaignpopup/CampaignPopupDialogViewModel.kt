/*
 * Backs a campaign popup dialog: given popup data and a place type, it fills two observable texts
 * for the layout and turns button taps into a tracking request followed by a URL event. It
 * observes the host lifecycle, creating its disposable container on resume and disposing it on
 * pause, so taps only work between those events.
 */
package com.lorrevik.android.common.campaignpopup

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.TrackingRequestMessageType
import io.reactivex.disposables.CompositeDisposable
import unnamed.SchedulerProvider
import unnamed.TrackingUseCase

class CampaignPopupDialogViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val trackingUseCase: TrackingUseCase
) : ViewModel(), LifecycleObserver {

    private lateinit var campaignPopupData: CampaignPopupData
    private lateinit var placeType: PlaceType
    private var disposable: CompositeDisposable? = null

    val explainText = ObservableField("")
    val buttonText = ObservableField("")
    val dismissEvent = SingleLiveEvent<Void>()
    val schemeUrlEvent = SingleLiveEvent<String>()

    /**
     * Must run before any button tap, because the lateinit fields otherwise throw on access.
     */
    fun initializeCampaignPopupData(campaignPopupData: CampaignPopupData, placeType: PlaceType) {
        this.campaignPopupData = campaignPopupData
        this.placeType = placeType
        explainText.set(campaignPopupData.message)
        buttonText.set(campaignPopupData.buttonCaption)
    }

    private fun trackingCampaignClick() {
        // With an unknown place the tap does nothing, not even the URL event.
        if (placeType.isUnknown()) return
        // While paused the container is null, so the safe call skips the whole chain and nothing
        // is tracked or emitted.
        disposable?.add(
            trackingUseCase.track(
                TrackingRequestMessageType.POPUP_BUTTON_TAP,
                campaignPopupData.popupDisplayId, placeType.placeId
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    schemeUrlEvent.value = campaignPopupData.buttonUrl
                }, {
                    // A failed tracking request still emits the same URL, so navigation never
                    // depends on tracking.
                    schemeUrlEvent.value = campaignPopupData.buttonUrl
                })
        )
    }

    fun onButtonClick(view: View?) {
        trackingCampaignClick()
    }

    fun onClose(view: View?) {
        dismissEvent.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Keeps the existing container if resume arrives twice.
        disposable = disposable ?: CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels pending tracking, so no URL arrives after pause; nulling lets the next
        // resume build a fresh container.
        disposable?.dispose().let { disposable = null }
        dismissEvent.call()
    }
}

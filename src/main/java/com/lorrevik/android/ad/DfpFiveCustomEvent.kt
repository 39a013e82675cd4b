/*
 * Serves as a custom banner event for ad mediation, loading a Five custom-layout ad and reporting
 * its lifecycle to the banner listener. requestBannerAd does nothing without extras. With extras
 * it initializes the Five SDK once with sound off, builds a layout as wide as the requested size,
 * and translates the SDK's load, error, click and close callbacks into listener calls. Movie
 * creatives also get a mute toggle overlaid and an RxBus subscription, so a MuteAdVolumeEvent
 * switches the sound back off. Unmuting posts an event asking the media session to pause the app's
 * own playback. onDestroy disposes the subscription and drops the view references.
 */
package com.lorrevik.android.ad

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ToggleButton

import androidx.core.view.GravityCompat

import com.five_corp.ad.CreativeType
import com.five_corp.ad.FiveAd
import com.five_corp.ad.FiveAdConfig
import com.five_corp.ad.FiveAdCustomLayout
import com.five_corp.ad.FiveAdFormat
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.event.MuteAdVolumeEvent
import com.lorrevik.android.model.event.SendPauseSoundActionToMediaSessionEvent
import com.lorrevik.android.model.util.EnvironmentUtils

import java.util.EnumSet

import io.reactivex.disposables.Disposable
import unnamed.MainScheduler

class DfpFiveCustomEvent : CustomEventBanner {

    /**
     * This is set before loading, read by the toggle's listener to switch sound, and nulled in
     * onDestroy.
     */
    private var adView: FiveAdCustomLayout? = null
    /**
     * The toggle exists only for movie creatives, so for other ads the bus handler's update does
     * nothing.
     */
    private var soundToggleButton: ToggleButton? = null
    private var disposableForRxBus: Disposable? = null

    override fun requestBannerAd(
        context: Context,
        customEventBannerListener: CustomEventBannerListener,
        serverParameter: String?,
        adSize: AdSize,
        mediationAdRequest: MediationAdRequest,
        extras: Bundle?
    ) {
        // Without extras no ad is requested and the listener receives no callback.
        if (extras != null) {
            // The extra holds a string resource id, and getString below resolves it to the Five
            // slot id. getInt yields 0 when the key is absent.
            val customSlotId = extras.getInt("customLayoutSlotId")

            val config = FiveAdConfig("43393")
            config.formats = EnumSet.of(FiveAdFormat.CUSTOM_LAYOUT)
            // Development builds request test ads.
            config.isTest = EnvironmentUtils.isDevelopmentMode()
            // Initialization and muting run only for the first request in the process, and later
            // requests reuse the singleton and its current sound setting.
            if (!FiveAd.isInitialized()) {
                FiveAd.initialize(context, config)
                FiveAd.getSingleton().enableSound(false)
            }
            val width = adSize.getWidthInPixels(context)
            val fiveAdCustomLayout =
                FiveAdCustomLayout(context, context.getString(customSlotId), width)
            adView = fiveAdCustomLayout
            fiveAdCustomLayout.setListener(
                object : FiveAdListener {
                    override fun b(fiveAdInterface: FiveAdInterface) = Unit

                    override fun c(fiveAdInterface: FiveAdInterface) = Unit

                    override fun d(fiveAdInterface: FiveAdInterface) = Unit

                    override fun onFiveAdError(fiveAdInterface: FiveAdInterface, errorCode: FiveAdListener.ErrorCode) {
                        // Five's error codes collapse onto four AdRequest codes. Cases with no ad
                        // available become NO_FILL, slot, app or state problems become
                        // INVALID_REQUEST, and network trouble becomes NETWORK_ERROR. Internal
                        // errors and any other code become INTERNAL_ERROR.
                        when (errorCode) {
                            FiveAdListener.ErrorCode.NO_FILL,
                            FiveAdListener.ErrorCode.NO_CACHED_AD,
                            FiveAdListener.ErrorCode.SUPPRESSED,
                            FiveAdListener.ErrorCode.UNSUPPORTED_OS_VERSION -> customEventBannerListener.onAdFailedToLoad(
                                AdRequest.ERROR_CODE_NO_FILL
                            )
                            FiveAdListener.ErrorCode.INTERNAL_ERROR -> customEventBannerListener.onAdFailedToLoad(
                                AdRequest.ERROR_CODE_INTERNAL_ERROR
                            )
                            FiveAdListener.ErrorCode.BAD_SLOT_ID,
                            FiveAdListener.ErrorCode.BAD_APP_ID,
                            FiveAdListener.ErrorCode.INVALID_STATE -> customEventBannerListener.onAdFailedToLoad(
                                AdRequest.ERROR_CODE_INVALID_REQUEST
                            )
                            FiveAdListener.ErrorCode.NETWORK_ERROR -> customEventBannerListener.onAdFailedToLoad(
                                AdRequest.ERROR_CODE_NETWORK_ERROR
                            )
                            else -> customEventBannerListener.onAdFailedToLoad(
                                AdRequest.ERROR_CODE_INTERNAL_ERROR)
                        }
                    }

                    override fun onFiveAdClick(fiveAdInterface: FiveAdInterface) {
                        // A click is reported both as a click and as leaving the app.
                        customEventBannerListener.onAdClicked()
                        customEventBannerListener.onAdLeftApplication()
                    }

                    override fun g(fiveAdInterface: FiveAdInterface) = Unit

                    override fun onFiveAdClose(fiveAdInterface: FiveAdInterface) {
                        customEventBannerListener.onAdClosed()
                    }

                    override fun i(fiveAdInterface: FiveAdInterface) = Unit

                    override fun j(fiveAdInterface: FiveAdInterface) = Unit

                    override fun k(fiveAdInterface: FiveAdInterface) = Unit

                    override fun l(fiveAdInterface: FiveAdInterface) = Unit

                    override fun onFiveAdLoad(fiveAdInterface: FiveAdInterface) {
                        // All creatives report loaded with the layout as the banner view, and only
                        // movies get the toggle and bus subscription first.
                        if (fiveAdInterface.getCreativeType() == CreativeType.MOVIE) {
                            addSoundToggleButton(context)
                            subscribeRxBus()
                        }
                        customEventBannerListener.onAdLoaded(fiveAdCustomLayout)
                    }
                }
            )
            fiveAdCustomLayout.loadAdAsync()
        }
    }

    override fun onResume() {}

    override fun onPause() {}

    private fun addSoundToggleButton(context: Context) {
        soundToggleButton = ToggleButton(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundResource(R.drawable.mute_unmute)
            textOn = ""
            textOff = ""
            // Checked means sound on, so the toggle state is passed straight to the ad's sound
            // switch.
            setOnCheckedChangeListener { _, isChecked ->
                adView?.enableSound(isChecked)

                // Muting needs nothing more. Only unmuting goes on to send the pause event.
                if (!isChecked) return@setOnCheckedChangeListener

                // Ask the media session to pause the app's own sound playback
                RxBusProvider.getInstance().send(SendPauseSoundActionToMediaSessionEvent())
            }
            // This matches the muted start. A new toggle is already unchecked, so this assignment
            // does not fire the listener.
            isChecked = false
        }

        // The toggle is a 30dp square pinned to the bottom-end corner with 8dp bottom and right
        // margins.
        val layoutParam = FrameLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.space_30dp),
            context.resources.getDimensionPixelSize(R.dimen.space_30dp)
        ).apply {
            gravity = Gravity.BOTTOM or GravityCompat.END
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.space_8dp)
            rightMargin = context.resources.getDimensionPixelSize(R.dimen.space_8dp)
        }

        adView?.addView(soundToggleButton, layoutParam)
    }

    private fun subscribeRxBus() {
        // The bus carries app-wide events, and only MuteAdVolumeEvent is handled. It is observed
        // on the main thread because it changes a view. Unchecking a checked toggle runs its
        // listener, which mutes the ad.
        disposableForRxBus = RxBusProvider.getInstance()
            .toObservable()
            .observeOn(MainScheduler.getMainScheduler())
            .subscribe { event ->
                if (event is MuteAdVolumeEvent) {
                    soundToggleButton?.isChecked = false
                }
            }
    }

    override fun onDestroy() {
        // Disposing stops bus events from reaching the toggle once the ad is torn down.
        disposableForRxBus?.dispose()
        disposableForRxBus = null
        adView = null
        soundToggleButton = null
    }
}

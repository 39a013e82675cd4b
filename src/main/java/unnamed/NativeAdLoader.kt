/*
 * Loads one unified native ad at a time through the Google Mobile Ads AdLoader and publishes it in
 * adLiveData, or publishes null on failure. The request, video and native options are built once
 * in init. AppLovin mediation audio is muted, and video ads start muted with custom controls. load
 * destroys the previous ad and its bus subscription before it requests a new one. For a video ad,
 * a bus subscription mutes the ad on request, and a user who unmutes it triggers a pause-sound
 * event.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.applovin.mediation.AppLovinExtras
import com.google.ads.mediation.applovin.AppLovinMediationAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.lorrevik.android.ad.DfpFiveCustomEventNative
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.event.MuteAdVolumeEvent
import com.lorrevik.android.model.event.SendPauseSoundActionToMediaSessionEvent

class NativeAdLoader(
    context: Context,
    @StringRes unitIdRes: Int,
    @StringRes @JvmField val fiveSlotIdRes: Int
) : HeaderAdView {

    /**
     * unitIdRes is resolved to the ad unit string once, at construction.
     */
    @JvmField
    val loaderBuilder: AdLoader.Builder = AdLoader.Builder(context, context.getString(unitIdRes))
    @JvmField
    val adRequest: AdRequest
    @JvmField
    val videoOptions: VideoOptions
    @JvmField
    val nativeAdOptions: NativeAdOptions
    @JvmField
    val adLoader: AdLoader
    @JvmField
    val adLiveData = MutableLiveData<UnifiedNativeAd?>()
    /**
     * The bus subscription for the current video ad. It is set per loaded video ad and disposed in
     * destroy.
     */
    @JvmField
    var pendingSubscription: fy1? = null

    /**
     * Set by load and cleared by both callbacks. isAdLoading reports this flag, while isLoading
     * asks the AdLoader itself.
     */
    @JvmField
    var loading = false

    init {
        val networkExtras: Bundle = AppLovinExtras.Builder().setMuteAudio(true).build()
        val extras = Bundle()
        // The raw resource id Int is sent as the slot id, not the string it refers to.
        extras.putInt("customLayoutSlotId", fiveSlotIdRes)
        adRequest = AdRequest.Builder()
            .addCustomEventExtrasBundle(DfpFiveCustomEventNative::class.java, extras)
            .addNetworkExtrasBundle(AppLovinMediationAdapter::class.java, networkExtras)
            .build()

        videoOptions = VideoOptions.Builder().setStartMuted(true).setCustomControlsRequested(true).build()

        nativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).build()

        adLoader = loaderBuilder.forUnifiedNativeAd { ad ->
            loading = false
            val controller = ad.videoController
            if (controller.hasVideoContent()) {
                subscribeMuteAdVolumeEvent(ad)

                controller.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoMute(isMuted: Boolean) {
                        if (!isMuted) {
                            // Pause sound if user unmute video ad
                            RxBusProvider.getInstance().send(SendPauseSoundActionToMediaSessionEvent())
                        }
                        super.onVideoMute(isMuted)
                    }
                })
            }
            // The ad is published only after its video callbacks and mute subscription are in
            // place.
            adLiveData.value = ad
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                loading = false
                // Observers see null for a failed load.
                adLiveData.value = null
            }
        }).withNativeAdOptions(nativeAdOptions).build()
    }

    /**
     * The listener is ignored; results reach callers only through adLiveData.
     */
    override fun setListener(listener: HeaderAdView.AdListener2?) {
    }

    override fun load(extras: Bundle?) {
        // Calling destroy first releases the previous ad and disposes its subscription before the
        // new load can replace them.
        destroy()
        loading = true
        adLoader.loadAd(adRequest)
    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun isLoading(): Boolean {
        return adLoader.isLoading
    }

    override fun destroy() {
        pendingSubscription?.dispose()
        pendingSubscription = null
        // Destroys the published ad, if any, before clearing it. As with any MutableLiveData value
        // setter, this must run on the main thread.
        adLiveData.value?.destroy()
        adLiveData.value = null
    }

    override fun isAdLoading(): Boolean {
        return loading
    }

    fun subscribeMuteAdVolumeEvent(ad: UnifiedNativeAd) {
        // Mute the ad's video whenever a MuteAdVolumeEvent is posted on the bus
        pendingSubscription = RxBusProvider.getInstance().toObservable().v(v9.a()).C { event ->
            if (event is MuteAdVolumeEvent) {
                // The controller is read again on each event, and mute is called only when the ad
                // is not already muted, so repeated events do nothing.
                val controller: VideoController? = ad.videoController
                if (controller?.hasVideoContent() == true) {
                    if (!controller.isMuted) {
                        controller.mute(true)
                    }
                }
            }
        }
    }
}

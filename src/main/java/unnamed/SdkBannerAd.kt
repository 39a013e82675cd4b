// Stand-in for this build: an ad view over the Google Mobile Ads stand-in, whose every load ends in "no fill".
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.lorrevik.android.common.ad.AdView.Callback

/**
 * Wraps the SDK's banner view, so it serves both as an [BannerAdView] (with a [BannerAdView.BannerListener])
 * and as an [AdView] (with a [Callback] per load). No ad network is part of this build: each load
 * ends in [AdRequest.ERROR_CODE_NO_FILL], the view stays empty and the listener's
 * onAdFailedToLoad lets the screen collapse the ad's space.
 */
open class SdkBannerAd(context: Context, adSize: AdSize, unitId: String?) : AdView, BannerAdView {

    private var listener: BannerAdView.BannerListener? = null
    private var callback: Callback? = null

    private val adView = com.google.android.gms.ads.AdView(context).apply {
        setAdSize(adSize)
        adUnitId = unitId
        adListener = object : AdListener() {
            override fun onAdLoaded() {
                callback?.onSuccess()
                listener?.onAdLoaded(this@apply)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback?.onFailure(error.code)
                listener?.onAdFailedToLoad(error.code)
            }
        }
    }

    override fun setListener(listener: BannerAdView.BannerListener?) {
        this.listener = listener
    }

    override fun loadAd(bundle: Bundle?) {
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun loadAd(callback: Callback) {
        this.callback = callback
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun isLoading(): Boolean = adView.isLoading

    override fun resume() {
        adView.resume()
    }

    override fun pause() {
        adView.pause()
    }

    override fun destroy() {
        listener = null
        callback = null
        adView.destroy()
    }
}

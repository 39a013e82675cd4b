// Stand-in for this build: makes the banner ads over the Google Mobile Ads stand-in, which never fills.
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize

/**
 * Makes banner ads and puts a loaded one on screen. No ad network is part of this build, so every
 * load ends in the listener's onAdFailedToLoad (see [SdkBannerAd]).
 */
object AdFactory {

    @JvmStatic
    fun create(context: Context): BannerAdView = SdkBannerAd(context, AdSize.BANNER, null)

    /** The ad shown when the primary ad of a slot fails. */
    @JvmStatic
    fun createFallbackAd(context: Context): BannerAdView = SdkBannerAd(context, AdSize.BANNER, null)

    @JvmStatic
    fun attachAdView(container: ViewGroup, adView: View) {
        AdViewUtils.attach(container, adView)
    }

    @JvmStatic
    fun requestAd(adView: BannerAdView) {
        adView.loadAd(null)
    }
}

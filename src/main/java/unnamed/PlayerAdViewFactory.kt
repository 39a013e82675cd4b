// Stand-in for this build: makes the player's ad views over the Google Mobile Ads stand-in, which never fills.
package unnamed

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.lorrevik.android.model.ad.AdServerType

/**
 * Makes the ad views above and below the player; [adUnitIdRes] is the string resource of the ad
 * unit id (see [AdUnitIdResolver]).
 */
object PlayerAdViewFactory {

    fun createTopAdView(context: Context, adServerType: AdServerType, adUnitIdRes: Int): AdView =
        SdkBannerAd(context, AdSize.BANNER, context.getString(adUnitIdRes))

    fun createBottomAdView(context: Context, adServerType: AdServerType, adUnitIdRes: Int): AdView =
        SdkBannerAd(context, AdSize.MEDIUM_RECTANGLE, context.getString(adUnitIdRes))
}

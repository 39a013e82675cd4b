// Stand-in for this build: makes the in-feed ad views over the Google Mobile Ads stand-in, which never fills.
package unnamed

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.lorrevik.android.common.ad.AdView
import com.lorrevik.android.model.ad.AdServerType

/**
 * Makes the in-feed ad views and walks their ring of slots. No ad network is part of this build, so
 * every load ends in the callback's onFailure (see [SdkBannerAd]).
 */
object InFeedAdViewHelper {

    /** The slot after [index] in a ring of [size]; -1, before any slot, gives 0. */
    fun nextIndex(index: Int, size: Int): Int = (index + 1) % size

    /** The slot [offset] places after [index] in a ring of [size]. */
    fun offsetIndex(offset: Int, index: Int, size: Int): Int = (index + offset) % size

    fun getAdView(adViews: List<AdView>, index: Int, size: Int): AdView = adViews[index % size]

    /** [adUnitIdRes] is the string resource of the ad unit id on [adServerType]. */
    fun createAdView(context: Context, adServerType: AdServerType, adUnitIdRes: Int): AdView =
        SdkBannerAd(context, AdSize.MEDIUM_RECTANGLE, context.getString(adUnitIdRes))
}

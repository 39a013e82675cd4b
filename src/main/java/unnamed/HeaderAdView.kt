// Stand-in for this build: the feeds' header ad over the Google Mobile Ads stand-in, which never fills.
package unnamed

import android.content.Context
import com.google.android.gms.ads.AdSize

/**
 * The ad at the head of a feed. It never loads in this build, so its close button never shows and
 * [onAdCloseButtonClicked] is only kept.
 */
class HeaderAdView(context: Context) : SdkBannerAd(context, AdSize.BANNER, null) {

    var onAdCloseButtonClicked: () -> Unit = {}
}

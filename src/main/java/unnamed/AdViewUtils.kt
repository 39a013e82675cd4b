package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Puts a loaded ad view into its container and starts ad loads.
 */
object AdViewUtils {

    /** Moves [adView] out of any previous parent and makes it the only child of [container]. */
    @JvmStatic
    fun attach(container: ViewGroup, adView: View) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.removeAllViews()
        container.addView(adView)
    }

    @JvmStatic
    fun load(adView: BottomAdView?) {
        adView?.loadAd()
    }
}

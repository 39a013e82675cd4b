package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for the banner ad view at the bottom of the main screen: no ad network is part of this
 * build, so a load never fills and the listener hears a failure with [ERROR_CODE_NO_FILL].
 */
class BottomAdView(context: Context) : FrameLayout(context) {

    interface Listener {
        fun onLoaded(view: View)
        fun onFailedToLoad(errorCode: Int)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onFailedToLoad(ERROR_CODE_NO_FILL)
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

/*
 * Wraps an ADG banner view behind HeaderAdView and tracks whether a load is in progress or has
 * ended in failure. The init block builds the view with the SP frame size, a location id read from
 * the string resource, test mode in development builds, and a listener that updates the flags,
 * publishes the view or null to viewLiveData and forwards the result to the AdListener2. onCreate
 * clears the failure flag, marks the controller created and starts a load. onResume restarts the
 * refresh timer only after onCreate, and destroy resets every flag, drops the listener and stops
 * and destroys the view.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.model.util.EnvironmentUtils
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener

class AdBannerController(context: Context, @StringRes unitIdRes: Int) : HeaderAdView {
    private val adView: ADG
    /**
     * Starts out holding the ad view, is set to it again when an ad arrives, and is set to null
     * after a terminal failure.
     */
    private val viewLiveData: MutableLiveData<View>
    private var listener: HeaderAdView.AdListener2? =null
    private var created: Boolean = false
    private var loading: Boolean = false
    private var failed: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        failed = false
        created = true
        load()
    }

    override fun setListener(listener: HeaderAdView.AdListener2?) {
        this.listener = listener
    }

    override fun isFailed(): Boolean {
        return failed
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun onResume() {
        // Before onCreate, or after destroy, created is false and the refresh timer is left alone.
        if (!created) return
        adView.resumeRefreshTimer()
    }

    override fun pause() {
        adView.pause()
    }

    override fun destroy() {
        created = false
        failed = false
        loading = false
        listener = null
        adView.stop()
        adView.destroyAdView()
    }

    private fun load() {
        // loading stays true until onReceiveAd or one of the terminal error codes clears it; pause
        // does not touch it.
        loading = true
        adView.start()
    }

    init {
        val adView = ADG(context)
        adView.setAdFrameSize(ADG.AdFrameSize.SP)
        adView.setLocationId(context.getString(unitIdRes))
        adView.setEnableTestMode(EnvironmentUtils.isDevelopmentMode())
        adView.setAdListener(object : ADGListener() {
            override fun onReceiveAd() {
                loading = false
                failed = false
                viewLiveData.value = adView
                listener?.onAdLoaded(adView)
            }

            override fun onFailedToReceiveAd(errorCode: ADGConsts.ADGErrorCode) {
                when (errorCode) {
                    // Only these three codes end the attempt: failed is set, the LiveData is
                    // cleared and the listener gets the enum's ordinal as a numeric code.
                    ADGConsts.ADGErrorCode.NO_AD, ADGConsts.ADGErrorCode.EXCEED_LIMIT, ADGConsts.ADGErrorCode.NEED_CONNECTION -> {
                        loading = false
                        failed = true
                        viewLiveData.value = null
                        listener?.onAdFailed(errorCode.ordinal)
                    }
                    // Any other error retries loading
                    else -> load()
                }
            }
        })
        this.adView = adView

        // The LiveData is seeded with the view before any ad is received, so its first value is
        // never null.
        viewLiveData = MutableLiveData(this.adView)
    }
}

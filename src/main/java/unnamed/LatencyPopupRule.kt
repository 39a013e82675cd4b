package unnamed

import android.os.Build
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences

/**
 * The latency measurement is offered before a party when no latency is saved yet, or when the
 * saved one was measured on another device or system version.
 */
object LatencyPopupRule {

    @JvmStatic
    fun shouldShow(latencyPreferences: LatencyPreferences): Boolean =
        latencyPreferences.liveLatency < 0 ||
            latencyPreferences.manufacturer != Build.MANUFACTURER ||
            latencyPreferences.model != Build.MODEL ||
            latencyPreferences.releaseVersion != Build.VERSION.RELEASE
}

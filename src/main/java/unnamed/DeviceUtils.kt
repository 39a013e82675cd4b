package unnamed

import android.content.Context

/** Device checks read by the Context.isTablet extension. */
object DeviceUtils {
    /** A tablet is a device whose smallest screen width is at least 600dp. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}

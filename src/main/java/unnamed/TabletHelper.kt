package unnamed

import android.content.Context

/** The form in which ImageBindingAdapters asks whether the device is a tablet. */
object TabletHelper {
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.isTablet
}

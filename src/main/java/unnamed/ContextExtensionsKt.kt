/*
 * Adds a tablet check to any Context by delegating to DeviceUtils.
 */
package unnamed

import android.content.Context

val Context.isTablet: Boolean
    get() = DeviceUtils.isTablet(this)

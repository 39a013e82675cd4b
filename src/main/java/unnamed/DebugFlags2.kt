package unnamed

import androidx.annotation.RestrictTo

/**
 * Holds the debug mode flag.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DebugFlags2 {

    /**
     * The fully qualified class name, for use as a log tag.
     */
    @JvmField
    val TAG: String? = DebugFlags2::class.java.canonicalName

    // the default is false; call enable() to turn it on
    @JvmField
    var enabled = false

    /**
     * Enable debug mode.
     */
    @JvmStatic
    fun enable() {
        // Only enable() is offered. Clearing the flag means assigning enabled directly.
        enabled = true
    }

}

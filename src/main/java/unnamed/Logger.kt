package unnamed

import android.util.Log

/**
 * Writes the app's debug, warning and error lines to logcat. The one-argument forms use the
 * app's tag; the others take the caller's tag. Exceptions are written with their stack trace.
 */
object Logger {

    private const val TAG = "nana"

    @JvmStatic fun debug(message: String?) { Log.d(TAG, message.orEmpty()) }
    @JvmStatic fun debug(tag: String?, message: String?) { Log.d(tag ?: TAG, message.orEmpty()) }
    @JvmStatic fun warn(message: String?) { Log.w(TAG, message.orEmpty()) }
    @JvmStatic fun warn(tag: String?, message: String?) { Log.w(tag ?: TAG, message.orEmpty()) }
    @JvmStatic fun error(message: String?) { Log.e(TAG, message.orEmpty()) }
    @JvmStatic fun error(tag: String?, message: String?) { Log.e(tag ?: TAG, message.orEmpty()) }

    @JvmStatic fun logError(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag ?: TAG, message.orEmpty(), throwable)
    }

    @JvmStatic fun logException(tag: String?, throwable: Throwable?) {
        Log.e(tag ?: TAG, throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic fun logException(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag ?: TAG, message.orEmpty(), throwable)
    }

    /** An error is worth writing out when there is one and the app's tag is not silenced. */
    @JvmStatic fun isLoggable(throwable: Throwable?): Boolean =
        throwable != null && Log.isLoggable(TAG, Log.ERROR)
}

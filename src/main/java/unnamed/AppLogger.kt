package unnamed

import android.util.Log

/**
 * The app's logcat logger: a default tag for the one-argument calls, the caller's tag otherwise.
 */
object AppLogger {

    private const val TAG = "nana"

    @JvmStatic fun d(message: String?) { Log.d(TAG, message.orEmpty()) }
    @JvmStatic fun i(message: String?) { Log.i(TAG, message.orEmpty()) }
    @JvmStatic fun w(message: String?) { Log.w(TAG, message.orEmpty()) }
    @JvmStatic fun e(tag: String?, message: String?) { Log.e(tag ?: TAG, message.orEmpty()) }

    @JvmStatic fun debug(tag: String?, message: String?) { Log.d(tag ?: TAG, message.orEmpty()) }
    @JvmStatic fun info(tag: String?, message: String?) { Log.i(tag ?: TAG, message.orEmpty()) }
    @JvmStatic fun warn(tag: String?, message: String?) { Log.w(tag ?: TAG, message.orEmpty()) }
    @JvmStatic fun error(tag: String?, message: String?) { Log.e(tag ?: TAG, message.orEmpty()) }

    /** [tag] is a tag string, or any object whose class names the source (e.g. a Context). */
    @JvmStatic fun log(tag: Any?, message: String?) {
        val name = tag as? String ?: tag?.javaClass?.simpleName ?: TAG
        Log.d(name, message.orEmpty())
    }

    @JvmStatic fun log(tag: String?, message: String?, throwable: Throwable?) {
        Log.w(tag ?: TAG, message, throwable)
    }

    /** Whether an error is worth writing out: errors are logged unless the tag is silenced. */
    @JvmStatic fun isLoggable(throwable: Throwable?): Boolean = throwable != null && Log.isLoggable(TAG, Log.ERROR)

    @JvmStatic fun shouldLog(throwable: Throwable?): Boolean = isLoggable(throwable)
}

/*
 * Every function ends in a single android.util.Log call, either directly or by forwarding to a log
 * overload. The level comes from the body, not the name. A null message becomes an empty string in
 * the message-only forms.
 */
package unnamed

import android.util.Log

/**
 * Logs errors and debug messages of the app to logcat under one tag. Throwables are written with
 * their stack trace; the several names are the ones the screens call.
 */
object ErrorLogger {

    private const val TAG = "ErrorLogger"

    @JvmStatic fun log(throwable: Throwable?) { Log.e(TAG, throwable?.message, throwable) }
    @JvmStatic fun log(message: String?) { Log.d(TAG, message.orEmpty()) }
    /**
     * A null tag falls back to the shared TAG.
     */
    @JvmStatic fun log(tag: String?, message: String?) { Log.d(tag ?: TAG, message.orEmpty()) }

    /**
     * Despite its name, this forwards to log(Throwable), so it writes at error level with the
     * stack trace, not at debug.
     */
    @JvmStatic fun d(throwable: Throwable?) = log(throwable)
    @JvmStatic fun e(tag: String?, message: String?) { Log.e(tag ?: TAG, message.orEmpty()) }
    @JvmStatic fun a(message: String?) = log(message)
    @JvmStatic fun h(message: String?) { Log.w(TAG, message.orEmpty()) }
    @JvmStatic fun Tree(message: String?) { Log.e(TAG, message.orEmpty()) }

    @JvmStatic fun debug(message: String?) = log(message)
    @JvmStatic fun warn(message: String?) { Log.w(TAG, message.orEmpty()) }
    @JvmStatic fun info(message: String?) { Log.i(TAG, message.orEmpty()) }
    @JvmStatic fun error(message: String?) { Log.e(TAG, message.orEmpty()) }
    @JvmStatic fun error(throwable: Throwable?) = log(throwable)
    /**
     * Unlike the message-only forms, the message is passed as given, without orEmpty.
     */
    @JvmStatic fun errorWithMessage(throwable: Throwable?, message: String?) { Log.e(TAG, message, throwable) }

    @JvmStatic fun logError(throwable: Throwable?) = log(throwable)
    @JvmStatic fun logException(throwable: Throwable?) = log(throwable)
    @JvmStatic fun record(throwable: Throwable?) = log(throwable)
    @JvmStatic fun report(throwable: Throwable?) = log(throwable)
}

package unnamed

import android.util.Log

/**
 * Keeps a trail of what happened before a failure: messages and the current screen go to logcat
 * with the screen name, and recorded exceptions with their stack trace.
 */
object CrashReporter {

    private const val TAG = "CrashReporter"

    private var screenName: String = ""

    @JvmStatic fun getInstance(): CrashReporter = this

    fun setScreenName(name: String?) {
        screenName = name.orEmpty()
        Log.i(TAG, "screen: $screenName")
    }

    /** The signed-in user whose session the trail belongs to. */
    fun setUserId(userId: String?) {
        Log.i(TAG, "user: ${userId.orEmpty()}")
    }

    @JvmStatic fun log(message: String?) { Log.i(TAG, "[$screenName] ${message.orEmpty()}") }
    @JvmStatic fun log(throwable: Throwable?) = recordException(throwable)
    @JvmStatic fun logDebug(message: String?) { Log.d(TAG, "[$screenName] ${message.orEmpty()}") }
    @JvmStatic fun logInfo(message: String?) = log(message)
    @JvmStatic fun logError(message: String?) { Log.e(TAG, "[$screenName] ${message.orEmpty()}") }
    @JvmStatic fun logError(throwable: Throwable?) = recordException(throwable)
    @JvmStatic fun logException(throwable: Throwable?) = recordException(throwable)
    @JvmStatic fun report(throwable: Throwable?) = recordException(throwable)
    @JvmStatic fun d(throwable: Throwable?) = recordException(throwable)

    @JvmStatic fun recordException(throwable: Throwable?) {
        Log.e(TAG, "[$screenName] ${throwable?.message.orEmpty()}", throwable)
    }
}

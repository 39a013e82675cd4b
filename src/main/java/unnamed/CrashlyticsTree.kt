/*
 * Logging tree that forwards WARN, ERROR, ASSERT or any other non-low priority entry to the crash
 * reporter, setting priority, tag and message as keys before reporting.
 */
package unnamed

import android.util.Log

/**
 * Tree that sends log entries above INFO priority to the crash reporter.
 */
class CrashlyticsTree : ErrorLogger.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO) {
            val reporter = CrashReporter.getInstance()
            // A null tag is stored as "Unknown".
            val tagOrUnknown = tag ?: "Unknown"
            reporter.setIntKey("priority", priority)
            reporter.setStringKey("tag", tagOrUnknown)
            reporter.setStringKey("message", message)
            if (throwable == null) {
                // Without a throwable, a new Exception carrying the message is reported so the
                // entry still reaches the reporter.
                reporter.report(Exception(message))
            } else {
                reporter.report(throwable)
            }
        }
    }
}

package unnamed

/**
 * Handles a link (scheme) that could not be parsed on the splash: the failure is counted and left
 * on the crash trail, and the splash then opens the main screen without the link.
 */
class ParseFailureHandler private constructor() {

    /** How many links failed to parse in this process. */
    var failureCount: Int = 0
        private set

    fun handle() {
        failureCount++
        CrashReporter.log("scheme parse failure #$failureCount")
    }

    companion object {
        private val INSTANCE = ParseFailureHandler()

        @JvmStatic
        fun getInstance(): ParseFailureHandler = INSTANCE
    }
}

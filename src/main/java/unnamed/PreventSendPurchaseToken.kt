package unnamed

/**
 * Remembers that the purchases were already checked for a token to upload, so the check runs once
 * while the app runs. It holds its state only as long as it lives, so it is shared app-wide.
 */
class PreventSendPurchaseToken {
    @Volatile
    private var prevented = false

    fun isPrevented(): Boolean = prevented

    fun markPrevented() {
        prevented = true
    }
}

package unnamed

/**
 * Tells whether the device has a network to reach the server through.
 */
interface NetworkChecker {
    fun isNetworkAvailable(): Boolean
}

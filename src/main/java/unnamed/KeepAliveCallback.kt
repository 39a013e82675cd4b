package unnamed

/**
 * Called each time a live room is due to tell the server it is still open.
 */
interface KeepAliveCallback {
    fun onKeepAlive()
}

package unnamed

/**
 * The main screen's news badge: told when the user has seen the news, so the unread count goes.
 */
interface NewsCountUpdateListener {
    fun onRemoveNewsCount()
}

package unnamed

/**
 * Implementations fetch the single user identified by userId.
 */
interface UserFetcher {
    fun fetchUser(userId: Int): df0
}

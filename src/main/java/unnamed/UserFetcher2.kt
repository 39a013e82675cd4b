package unnamed

/**
 * Implementations fetch the single user identified by userId.
 */
interface UserFetcher2 {
    fun getUserData(userId: Int): df0
}

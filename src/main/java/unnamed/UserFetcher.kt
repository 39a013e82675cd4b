package unnamed

interface UserFetcher {

    /**
     * Returns ChannelData, not a user model, for userId.
     */
    fun fetchUser(userId: Int): ChannelData
}

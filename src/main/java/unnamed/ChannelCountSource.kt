package unnamed

/**
 * Counts are looked up per channel id and delivered as Int values.
 */
interface ChannelCountSource {

    /**
     * Observes the count for [channelId]
     */
    fun observeChannelCount(channelId: String): FeedStreams<Int>
}

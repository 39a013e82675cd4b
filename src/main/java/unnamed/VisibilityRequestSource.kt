package unnamed

interface VisibilityRequestSource {
    /**
     * Takes the requested visibility as a flag and returns ChannelData without suspending.
     */
    fun requestVisibility(isPublic: Boolean): ChannelData
}

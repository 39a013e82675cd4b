package unnamed

/** What the party publisher reports: its RTMP publishing and the end of the background music. */
interface PublisherListener {
    fun onBgmFinished()
    fun onPublishStarted()
    fun onPublishStartFailed()
    fun onPublishError()
    fun onPublishStopped()
}

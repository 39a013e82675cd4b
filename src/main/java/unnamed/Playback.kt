package unnamed

/**
 * A stream player of the party screen (HlsVideoPlayer plays the channel's HLS stream), reporting
 * through [Callback].
 */
interface Playback {
    fun loadUrl(url: String)
    fun playUrl(url: String)
    fun prepareSource(resetPosition: Boolean)
    fun stop()
    fun destroy()
    fun duck()
    fun unmute()
    fun isPlaying(): Boolean
    fun setPlaying(playing: Boolean)
    fun getState(): Int
    fun getPlaybackState(): Int
    fun setPlaybackState(state: Int)
    fun setCallback(callback: Callback)

    /**
     * The screen implements the first four; the player reports through the names below them,
     * which hand on to those.
     */
    interface Callback {
        fun onPlaybackStateChanged(state: Int)
        fun onPlaybackError(message: String?, shouldRetry: Boolean)
        fun onHlsError()
        fun onCompletion()

        fun onPlaybackState(state: Int) = onPlaybackStateChanged(state)
        fun onError(message: String?, shouldRetry: Boolean) = onPlaybackError(message, shouldRetry)

        /** A new stream timeline (a source update); nothing to do by default. */
        fun onTimelineChanged() {}
    }
}

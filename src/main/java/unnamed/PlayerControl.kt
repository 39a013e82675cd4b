package unnamed

interface PlayerControl {
  /**
   * Listeners are supplied with each start call, not once per instance.
   */
  fun start(startTime: Long, interactionListener: BgmProgressListener, publisher: PlaybackControl)
  fun play()
  fun pause()
  fun stop()
}

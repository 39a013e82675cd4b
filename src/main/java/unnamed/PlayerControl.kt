package unnamed

interface PlayerControl {
  /**
   * Listeners are supplied with each load call, not once per instance.
   */
  fun load(bgmId: Long, progressListener: BgmProgressListener, errorListener: BgmErrorListener)
  fun play()
  fun pause()
  fun stop()
}

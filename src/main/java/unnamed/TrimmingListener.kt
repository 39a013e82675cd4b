package unnamed

import com.google.android.exoplayer2.PlaybackException

/**
 * What the movie trimmer reports while it cuts the selected range out of a video: the start, the
 * progress, the end (done, cancelled or failed), and a failure of the preview player.
 */
interface TrimmingListener {

    /** The trimming has started; the view shows its trimming status. */
    fun onTrimStarted() = showTrimmingStatus()

    fun showTrimmingStatus()

    /** [percent] is the share done, from 0.0 to 1.0. */
    fun updateProgress(percent: Double)

    fun onCompleted()

    fun onCanceled()

    fun onTrimFailed(throwable: Exception?)

    fun onErrorWhileViewingVideo(error: PlaybackException)
}

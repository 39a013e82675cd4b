package unnamed

import android.support.v4.media.session.MediaControllerCompat

/**
 * A screen that plays through the app's media session; the movie preview controller drives the
 * sound through it.
 */
interface MediaSessionDelegate {

    /**
     * The media session's controller, or null while the screen has none (e.g. not attached).
     */
    val mediaController: MediaControllerCompat?
}

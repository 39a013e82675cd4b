package unnamed

import android.support.v4.media.MediaDescriptionCompat
import com.lorrevik.android.model.TrackCollabLaterNavigateType

/**
 * The player screen, as its host (MainActivity's player container) calls it.
 */
interface PlayerScreenCallbacks {

    /**
     * Whether the player's views were reset since it was last shown.
     */
    fun isViewReset(): Boolean

    /**
     * The container is shown (again) for the sound described by mediaDescription.
     */
    fun onShow(
        mediaDescription: MediaDescriptionCompat,
        navigateType: TrackCollabLaterNavigateType?,
        isCollabLaterOn: Boolean,
        isActionSound: Boolean,
        isJoiningPremium: Boolean
    )

    /**
     * The container is hidden; isCompletePlayer is true when the player is closed for good.
     */
    fun onHide(isCompletePlayer: Boolean)
}

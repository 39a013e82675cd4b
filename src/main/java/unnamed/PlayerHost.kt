/*
 * Default methods that let an activity drive its media session through the MediaControllerCompat
 * attached to it. The sending methods do nothing when no controller is attached. Playback starts
 * in playSound, which asks isPlayNewSong whether the current session item differs, sends the
 * clear-queue and referer custom actions, queues the feed and then plays one item. The other
 * methods each send a single transport command or custom action, using the same
 * CustomTransportControlAction key as both the action name and the extras key.
 */
package unnamed

import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.appcompat.app.AppCompatActivity
import com.lorrevik.android.model.CustomTransportControlAction
import com.lorrevik.android.util.ParseUtils
import com.lorrevik.android.model.OpenPlayerData
import com.lorrevik.android.model.PlaybackRefererType

interface PlayerHost {
    /**
     * Returns true when there is nothing to keep playing: no controller, metadata or playback
     * state, a stopped session, or a media id without a post id. It returns false only when the
     * current post is openPlayerData's first-play post. Any other current post is paused first and
     * true is returned, so the call has a side effect.
     */
    fun isPlayNewSong(activity: AppCompatActivity, openPlayerData: OpenPlayerData): Boolean {
        val controller = MediaControllerCompat.getMediaController(activity) ?: return true
        val metadata = controller.metadata ?: return true
        val state = controller.playbackState ?: return true
        if (state.state == PlaybackStateCompat.STATE_STOPPED) return true

        val feedPostId = ParseUtils.getPostIdFromMediaId(metadata.description.mediaId)
        if (feedPostId == ParseUtils.NOT_FOUND_POST_ID) return true

        if (openPlayerData.isFirstPlayFeedPostId(feedPostId)) {
            return false
        } else {
            controller.transportControls.pause()
            return true
        }
    }

    fun playSound(activity: AppCompatActivity, openPlayerData: OpenPlayerData) {
        if (openPlayerData.isIllegalState()) return
        // This runs before the controller lookup below because it may pause the current item; its
        // result becomes the clear-queue flag.
        val isPlayNewSong = isPlayNewSong(activity, openPlayerData)
        val controller = MediaControllerCompat.getMediaController(activity) ?: return
        // The clear-queue flag and the referer are both sent before any item is queued.
        setClearQueueFlag(controller, isPlayNewSong)
        setRefererType(controller, openPlayerData.playbackRefererType)
        // Each feed entry is converted and queued in list order, and the converted descriptions
        // are kept so that playIndex picks the same object that was queued.
        val mediaDescriptions = openPlayerData.feedList.map {
            val mediaDescription = FeedMediaUtils.toMediaDescription(it)
            controller.addQueueItem(mediaDescription)
            mediaDescription
        }
        // playIndex must fall inside feedList; an empty list or an out-of-range index throws
        // IndexOutOfBoundsException.
        with(mediaDescriptions[openPlayerData.playIndex]) {
            controller.transportControls.playFromMediaId(this.mediaId, this.extras)
        }
    }

    fun clearSound(activity: AppCompatActivity) {
        val controller = MediaControllerCompat.getMediaController(activity) ?: return
        controller.transportControls.stop()
    }

    fun pauseSound(activity: AppCompatActivity) {
        val controller = MediaControllerCompat.getMediaController(activity) ?: return
        controller.transportControls.pause()
    }

    fun sendChangePlaybackOnSetUp(activity: AppCompatActivity, onSetup: Boolean) {
        val controller = MediaControllerCompat.getMediaController(activity) ?: return
        // Unlike the other custom actions, this flag is stored with putSerializable.
        val extras = Bundle().apply {
            putSerializable(CustomTransportControlAction.PLAYBACK_ON_SETUP.key, onSetup)
        }
        controller.transportControls.sendCustomAction(CustomTransportControlAction.PLAYBACK_ON_SETUP.key, extras)
    }

    private fun setClearQueueFlag(controller: MediaControllerCompat, clear: Boolean) {
        val extras = Bundle().apply {
            putBoolean(CustomTransportControlAction.CLEAR_QUEUE.key, clear)
        }
        controller.transportControls.sendCustomAction(CustomTransportControlAction.CLEAR_QUEUE.key, extras)
    }

    fun sendDisplayPreviewToMediaSession(activity: AppCompatActivity, shouldPlay: Boolean) {
        val controller = MediaControllerCompat.getMediaController(activity) ?: return
        val extras = Bundle().apply {
            putBoolean(CustomTransportControlAction.SHOULD_PLAY_SOUND.key, shouldPlay)
        }
        controller.transportControls.sendCustomAction(CustomTransportControlAction.SHOULD_PLAY_SOUND.key, extras)
    }

    fun sendEnableNotificationToMediaSession(activity: AppCompatActivity, enable: Boolean) {
        val controller = MediaControllerCompat.getMediaController(activity) ?: return
        val extras = Bundle().apply {
            putBoolean(CustomTransportControlAction.ENABLE_NOTIFICATION.key, enable)
        }
        controller.transportControls.sendCustomAction(CustomTransportControlAction.ENABLE_NOTIFICATION.key, extras)
    }

    fun sendShouldStopToMediaSession(activity: AppCompatActivity, shouldStop: Boolean) {
        val controller = MediaControllerCompat.getMediaController(activity) ?: return
        val extras = Bundle().apply {
            putBoolean(CustomTransportControlAction.SHOULD_STOP.key, shouldStop)
        }
        controller.transportControls.sendCustomAction(CustomTransportControlAction.SHOULD_STOP.key, extras)
    }

    private fun setRefererType(controller: MediaControllerCompat, playbackRefererType: PlaybackRefererType) {
        val extras = Bundle().apply {
            putSerializable(CustomTransportControlAction.REFRESH_REFERER.key, playbackRefererType)
        }
        controller.transportControls.sendCustomAction(CustomTransportControlAction.REFRESH_REFERER.key, extras)
    }
}

/*
 * Chooses the MusicServicePlayback implementation: ExoPlayback by default, with a development-only
 * path to PlaybackMediaPlayer.
 */
package unnamed

import android.content.Context
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.model.PlaybackMusicData
import com.lorrevik.android.model.PlayerManagerData
import com.lorrevik.android.model.util.EnvironmentUtils

class PlayerFactory {

    fun createPlayer(
            context: Context,
            debugPreferences: DebugPreferences,
            playbackMusicData: PlaybackMusicData,
            playerManagerData: PlayerManagerData): MusicServicePlayback {
        // Debug preferences are read only when EnvironmentUtils.isDevelopment() is true and the
        // media-player setting is on; then isMediaPlayer selects PlaybackMediaPlayer, which needs
        // only the context, and any other type falls back to ExoPlayback.
        return if (EnvironmentUtils.isDevelopment() && debugPreferences.useMediaPlayerSetting()) {
            if (debugPreferences.mediaPlayerType.isMediaPlayer) {
                PlaybackMediaPlayer(context)
            } else {
                ExoPlayback(context, playbackMusicData, playerManagerData)
            }
        } else {
            ExoPlayback(context, playbackMusicData, playerManagerData)
        }
    }
}

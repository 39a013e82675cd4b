/*
 * Holds mutable state used to decide whether a playback or collab-later change should be tracked,
 * based on the navigation source and the first selected post. Callers set firstSelectedPostId and
 * trackCollabLaterNavigateType and then query shouldTrackCollabLater or trackCollabLater. The
 * class only stores isShouldInitializeTrackCollabLater and never reads it.
 */
package com.lorrevik.android.data

import android.support.v4.media.session.PlaybackStateCompat
import com.lorrevik.android.model.TrackCollabLaterNavigateType

private const val PLAY_SOUND_FIRST_POSITION = 0

class TrackCollabLater {

    /**
     * The default is 0, so until this is set, isFirstSelected matches only a post id of 0.
     */
    var firstSelectedPostId: Long = 0
    var trackCollabLaterNavigateType: TrackCollabLaterNavigateType = TrackCollabLaterNavigateType.NAVIGATE_FROM_OTHER
    var isShouldInitializeTrackCollabLater = true

    /**
     * True only when the position is 0 and the state is STATE_PLAYING.
     */
    private fun isPlaySoundFirst(state: PlaybackStateCompat) = state.position == 0L && state.state == PlaybackStateCompat.STATE_PLAYING

    private fun shouldTrackInstrumentalRecommendation() = trackCollabLaterNavigateType == TrackCollabLaterNavigateType.NAVIGATE_FROM_INSTRUMENTAL_RECOMMENDATION

    fun isFirstSelected(currentPostId: Long) = currentPostId == firstSelectedPostId

    /**
     * Both conditions must hold: a true new state, and arrival from
     * NAVIGATE_FROM_SUGGEST_COLLAB_LATER.
     */
    fun shouldTrackCollabLater(isCollabLaterNewState: Boolean) = isCollabLaterNewState && trackCollabLaterNavigateType == TrackCollabLaterNavigateType.NAVIGATE_FROM_SUGGEST_COLLAB_LATER

    /**
     * Returns true only when three things hold: navigation came from the instrumental
     * recommendation, postId equals firstSelectedPostId, and playback is at position 0 in
     * STATE_PLAYING. The same post playing at position 1500 returns false.
     */
    fun trackCollabLater(postId: Long, state: PlaybackStateCompat): Boolean {
        if (!shouldTrackInstrumentalRecommendation()) return false
        if (!isFirstSelected(postId)) return false
        if (isPlaySoundFirst(state)) return true
        return false
    }
}

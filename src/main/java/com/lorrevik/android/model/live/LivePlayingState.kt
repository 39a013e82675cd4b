/*
 * Maps live playback states to and from their string forms.
 */
package com.lorrevik.android.model.live

enum class LivePlayingState(val playingState: String) {
    PLAY("playing"),
    PAUSE("pausing"),
    STOP("stop");

    companion object {
        fun toLivePlayingState(playingState: String): LivePlayingState {
            // The match is exact and case-sensitive; any unknown string, such as "Playing",
            // becomes STOP.
            return values().find { it.playingState == playingState } ?: STOP
        }
    }
}

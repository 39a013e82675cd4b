/*
 * Maps integer playback codes to states; unmatched codes, e.g. 1 or 7, become NONE.
 */
package com.lorrevik.android.model.live

enum class PlaybackState(val stateCode: Int) {
    NONE(0),
    PAUSED(2),
    PLAYING(3),
    BUFFERING(6);

    companion object {
        @JvmStatic
        fun forStateCode(stateCode: Int): PlaybackState {
            return values().find { it.stateCode == stateCode } ?: NONE
        }
    }
}

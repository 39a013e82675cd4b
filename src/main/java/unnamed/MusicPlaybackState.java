/*
 * The four states a music track passes through, from preparing to completed.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public enum MusicPlaybackState {

    /**
     * 音楽を再生準備中.
     */
    PREPARING,

    /**
     * 音楽を再生中.
     */
    PLAYING,

    /**
     * 一時停止中.
     */
    PAUSING,

    /**
     * 再生完了.
     */
    COMPLETED,

}

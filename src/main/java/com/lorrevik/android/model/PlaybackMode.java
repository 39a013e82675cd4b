/*
 * Chooses between two player engines; forOrdinal maps 0 to MEDIA_PLAYER, 1 to EXO_PLAYER, and any
 * other number to EXO_PLAYER.
 */
package com.lorrevik.android.model;

public enum PlaybackMode {
    MEDIA_PLAYER, EXO_PLAYER;

    public static PlaybackMode forOrdinal(int ordinal) {
        for (PlaybackMode t : PlaybackMode.values()) {
            if (t.ordinal() == ordinal) {
                return t;
            }
        }
        return EXO_PLAYER;
    }

    public boolean isMediaPlayer() {
        return this == PlaybackMode.MEDIA_PLAYER;
    }
}

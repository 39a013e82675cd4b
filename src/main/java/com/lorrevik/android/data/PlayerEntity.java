package com.lorrevik.android.data;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Player Entity class
 */
public class PlayerEntity {

    /**
     * Create Play failure log.
     * @param reason reason text when player detects a failure of play
     * @param errorDetail error detail text
     * @param userId User ID
     * @param item currentItem belong to media session
     * @param playerDuration Media duration
     * @return Play failure log text
     */
    public static String createPlayFailureLog(String reason, String errorDetail, int userId, @Nullable MediaSessionCompat.QueueItem item, long playerDuration) {
        // Each entry is "Label => value" on its own line, with the reason first.
        StringBuffer buffer = new StringBuffer();
        buffer.append(reason + "\n");

        buffer.append("Manufacture => " + android.os.Build.MANUFACTURER + "\n");
        buffer.append("Model => " + android.os.Build.MODEL + "\n");
        buffer.append("AndroidOS => " + Build.VERSION.RELEASE + "\n");

        // Written as a literal, so it does not follow the installed build.
        buffer.append("AppVersion => 2.14.0\n");

        buffer.append("UserID => " + userId + "\n");

        buffer.append("Error => " + errorDetail + "\n");

        // URL and duration are logged only with an item. A null item writes a single marker line
        // in place of both.
        if (item != null) {
            buffer.append("MediaURL => " + item.getDescription().getMediaUri() + "\n");
            buffer.append("Duration => " + playerDuration + "\n");
        } else {
            buffer.append("CurrentItem is Null" + "\n");
        }
        return buffer.toString();
    }

    /**
     * Current playing Player Type
     */
    public enum PlayerType {
        /**
         * These ids (1, 2) are separate from the ordinals (0, 1), so renumbering one does not
         * affect the other.
         */
        MediaPlayer(1),
        ExoPlayer(2);

        private int mId;

        PlayerType(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }
    }
}

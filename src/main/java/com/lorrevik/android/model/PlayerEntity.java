/*
 * Builds a multi-line text report of a failed playback, with device, OS, app version, user and
 * error details, and names two player types with fixed numeric ids.
 */
package com.lorrevik.android.model;

import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.util.BuildConfigHelper;

public class PlayerEntity {

    public static String createPlayFailureLog(String className, String message, int userId,
            @Nullable Uri uri, long duration) {
        StringBuffer logString = new StringBuffer();

        logString.append(className + "\n");
        logString.append("Manufacture => " + Build.MANUFACTURER + "\n");
        logString.append("Model => " + Build.MODEL + "\n");
        logString.append("AndroidOS => " + Build.VERSION.RELEASE + "\n");
        logString.append("AppVersion => " + BuildConfigHelper.VERSION_NAME + "\n");
        logString.append("UserID => " + userId + "\n");
        logString.append("Error => " + message + "\n");

        // With no uri, the duration is left out entirely and a single marker line replaces both
        // media lines.
        if (uri != null) {
            logString.append("MediaURL => " + uri + "\n");
            logString.append("Duration => " + duration + "\n");
        } else {
            logString.append("CurrentItem is Null\n");
        }

        return logString.toString();
    }

    public enum PlayerType {
        /**
         * The ids start at 1, so they do not equal the ordinals: MediaPlayer is 1 and ExoPlayer is
         * 2.
         */
        MediaPlayer(1), ExoPlayer(2);

        private int mId;

        PlayerType(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }
    }
}

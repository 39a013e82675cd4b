/*
 * Carries four colours for a count circle, the remaining, background, progress and count text
 * colours, each as a string whose name points to ARGB form. The strings are stored exactly as
 * given and nothing here parses or checks them, so a malformed value only shows up where a reader
 * converts it.
 */
package com.five_corp.ad.internal.ad.custom_layout;

import androidx.annotation.NonNull;

public class CustomLayoutObjectCountCircle {
    @NonNull
    public final String circleRemainingColorArgb, circleBackgroundColorArgb, circleProgressColorArgb, countTextColorArgb;

    public CustomLayoutObjectCountCircle(@NonNull String circleRemainingColorArgb, @NonNull String circleBackgroundColorArgb, @NonNull String circleProgressColorArgb, @NonNull String countTextColorArgb) {
        this.circleRemainingColorArgb = circleRemainingColorArgb;
        this.circleBackgroundColorArgb = circleBackgroundColorArgb;
        this.circleProgressColorArgb = circleProgressColorArgb;
        this.countTextColorArgb = countTextColorArgb;
    }

    @Override
    public String toString() {
        return "CustomLayoutObjectCountCircle{" +
                "circleRemainingColorArgb=" + circleRemainingColorArgb +
                ", circleBackgroundColorArgb=" + circleBackgroundColorArgb +
                ", circleProgressColorArgb=" + circleProgressColorArgb +
                ", countTextColorArgb=" + countTextColorArgb +
                '}';
    }
}

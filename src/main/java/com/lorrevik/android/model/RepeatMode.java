/*
 * Three repeat settings, each with an icon resource and a display label; the static checks each
 * test for one setting, and forOrdinal restores a setting from its position.
 */
package com.lorrevik.android.model;

import com.lorrevik.android.R;

public enum RepeatMode {
    REPEAT_OFF(R.drawable.ic_repeat_off_3dffffff_24dp, "Repeat None"),
    REPEAT_ON(R.drawable.ic_repeat_on_ffffff_24dp, "Repeat All"),
    REPEAT_SINGLE_SONG(R.drawable.ic_repeat_single_ffffff_24dp, "Repeat One");

    private final int mIconRes;
    private final String mLabel;

    RepeatMode(int iconRes, String label) {
        mIconRes = iconRes;
        mLabel = label;
    }

    /**
     * Position in declaration order: 0 is off, 1 all, 2 single. Anything else, such as -1 or 3,
     * falls back to REPEAT_OFF, so reordering the constants changes what stored numbers mean.
     */
    public static RepeatMode forOrdinal(int ordinal) {
        for (RepeatMode t : RepeatMode.values()) {
            if (t.ordinal() == ordinal) {
                return t;
            }
        }
        return REPEAT_OFF;
    }

    public static boolean isRepeatOff(RepeatMode repeatMode) {
        return repeatMode == RepeatMode.REPEAT_OFF;
    }

    public static boolean isRepeatOn(RepeatMode repeatMode) {
        return repeatMode == RepeatMode.REPEAT_ON;
    }

    public static boolean isRepeatSingle(RepeatMode repeatMode) {
        return repeatMode == RepeatMode.REPEAT_SINGLE_SONG;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public String getLabel() {
        return mLabel;
    }
}

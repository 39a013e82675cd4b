package com.lorrevik.android.data;

public class Latency {
    private static final int LATENCY_MIN = -5000;
    private static final int LATENCY_DEFAULT = 15000;
    private static final int LATENCY_INTERVAL = 1000;
    private static final int DISPLAY_LATENCY_LEVEL_MIN = -20;
    private int mValue;

    public Latency(int value) {
        this.mValue = value;
    }

    public Latency() {
        this.mValue = LATENCY_DEFAULT;
    }

    /**
     *  Get latency value from level
     *
     *  @param level latency level
     *  @return value in msec
     */
    public static int getValueFromLevel(int level) {
        // Whole-second levels from -5000 upward: level 0 gives -5000, and level 20 gives 15000,
        // the default.
        return level * LATENCY_INTERVAL + LATENCY_MIN;
    }

    /**
     * Difference between the latency and the default latency.
     *
     * @return -750 if the latency is 14250
     */
    public int getDiffValueFromDefault() {
        return mValue - LATENCY_DEFAULT;
    }

    /**
     * if 15000 msec show 0
     */
    public String getDisplayLevel() {
        // Level 20 is the default, so 15000 shows "0" and 14250 (level 19) shows "-1". Zero and
        // negatives get no sign.
        int level = getLevel() + DISPLAY_LATENCY_LEVEL_MIN;
        if (level > 0) {
            return "+" + level;
        } else {
            return level + "";
        }
    }

    // drops the sub-second part and shifts by the minimum latency. e.g. 5500 will be 10.
    public int getLevel() {
        int value = mValue;
        // Negative values skip this step, since their remainder is never positive; integer
        // division below still truncates toward zero.
        if (value % LATENCY_INTERVAL > 0) {
            value = value / LATENCY_INTERVAL * LATENCY_INTERVAL;
        }
        value += -LATENCY_MIN;
        return value / LATENCY_INTERVAL;
    }

    public int getValue() {
        return mValue;
    }
}

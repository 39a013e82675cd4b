/*
 * Stores latency as an integer value, default 15000, and converts it to and from whole levels in
 * steps of 1000. The displayed level is offset by -15, so the default shows as "0" and other
 * values show as signed steps from it.
 */
package com.lorrevik.android.model;

public class Latency {

    private static final int LATENCY_MIN = 0;
    private static final int LATENCY_DEFAULT = 15000;
    private static final int LATENCY_INTERVAL = 1000;
    private static final int DISPLAY_LATENCY_LEVEL_MIN = -15;
    private int mValue = LATENCY_DEFAULT;

    public Latency() {
    }

    public Latency(int value) {
        mValue = value;
    }

    /**
     * Turns a raw level, not a display level, into a value, e.g. 3 gives 3000.
     */
    public static int getValueFromLevel(int display) {
        return LATENCY_MIN + display * LATENCY_INTERVAL;
    }

    public int getDiffValueFromDefault() {
        // Signed distance from the default, e.g. 16000 gives 1000 and 14000 gives -1000.
        return mValue - LATENCY_DEFAULT;
    }

    public String getDisplayLevel() {
        // Example: 17000 gives level 17, then 17 - 15 = 2, shown as "+2". 12000 shows as "-3" and
        // 15000 as "0", since only positive levels get a plus sign.
        int level = getLevel() + DISPLAY_LATENCY_LEVEL_MIN;

        if (level > 0) {
            return "+" + level;
        } else {
            return "" + level;
        }
    }

    public int getLevel() {
        int value = mValue;
        // Rounds down to a whole step before dividing, e.g. 15600 becomes 15000 and then level 15.
        int numOfDigits = value % LATENCY_INTERVAL;
        if (numOfDigits > 0) {
            value = (value / LATENCY_INTERVAL) * LATENCY_INTERVAL;
        }
        return (value - LATENCY_MIN) / LATENCY_INTERVAL;
    }

    public int getValue() {
        return mValue;
    }

}

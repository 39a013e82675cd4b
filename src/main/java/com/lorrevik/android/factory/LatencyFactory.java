/*
 * Static helpers that build a Latency with no argument, with a given value, or with the value
 * Latency.getValueFromLevel returns for a level.
 */
package com.lorrevik.android.factory;

import com.lorrevik.android.data.Latency;

public class LatencyFactory {

    public static Latency create() {
        return new Latency();
    }

    public static Latency create(int latency) {
        return new Latency(latency);
    }

    public static Latency createWithLatencyLevel(int i) {
        return new Latency(Latency.getValueFromLevel(i));
    }
}

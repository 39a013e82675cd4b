/*
 * Builds Latency objects three ways: default, from a raw value, or from a level converted by
 * Latency.getValueFromLevel.
 */
package unnamed;

import com.lorrevik.android.model.Latency;

public class LatencyFactory {

    public static Latency createDefault() {
        return new Latency();
    }

    public static Latency createWithValue(int value) {
        return new Latency(value);
    }

    public static Latency createFromLevel(int level) {
        return new Latency(Latency.getValueFromLevel(level));
    }
}

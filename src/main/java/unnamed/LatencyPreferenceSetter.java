/*
 * Turns a raw level into a Latency through LatencyFactory and saves only that latency's numeric
 * value to user preferences.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.Latency;

public class LatencyPreferenceSetter implements LatencySetter {

    public UserPreferences preferences;

    public LatencyPreferenceSetter(UserPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void saveLatency(int rawScore) {
        Latency latency = LatencyFactory.createFromLevel(rawScore);
        preferences.setLatency(latency.getValue());
    }
}

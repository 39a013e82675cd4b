/*
 * Queues event-tracking and flush work as tasks on a TaskQueue, and hands this tracker to each
 * task. It also holds a JSON payload that those tasks can set and read through the PayloadStore
 * methods. trackEvent and trackEventSilently differ only in the type of task they enqueue.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonEventTracker implements TrackingSession.PayloadStore {

    public final TaskQueue dispatcher;
    /**
     * Set only through setPayload; null until then.
     */
    public JSONObject payload;

    public JsonEventTracker(TaskQueue dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void trackEvent(JSONObject payload, HashSet customDimensions, double customMetric) {
        dispatcher.enqueue(new TrackEventTask(this, customDimensions, payload, customMetric));
    }

    public void trackEventSilently(JSONObject payload, HashSet customDimensions, double customMetric) {
        dispatcher.enqueue(new SilentTrackEventTask(this, customDimensions, payload, customMetric));
    }

    public void flush() {
        dispatcher.enqueue(new FlushTask(this));
    }

    @Override
    @VisibleForTesting
    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    @Override
    @VisibleForTesting
    public JSONObject getPayload() {
        return payload;
    }
}

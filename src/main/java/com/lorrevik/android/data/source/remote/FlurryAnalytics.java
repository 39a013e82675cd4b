/*
 * A single-constant enum that forwards events, with optional string parameters, to FlurryAgent.
 */
package com.lorrevik.android.data.source.remote;

import com.flurry.android.FlurryAgent;
import com.lorrevik.android.model.FlurryAnalyticsLabel;

import java.util.HashMap;
import java.util.Map;

public enum FlurryAnalytics {

    Flurry;

    private void track(String event, String key, String value) {
        // One key and value are wrapped in a new map, so the single-pair overload can reuse the
        // map-based call.
        Map<String, String> parameters = new HashMap<>();
        parameters.put(key, value);
        trackEvent(event, parameters);
    }

    public void screen(String screen) {
        // The screen name is passed through FlurryAnalyticsLabel.convertToRefererLabel, and the
        // result is logged as the event name.
        FlurryAgent.logEvent(FlurryAnalyticsLabel.convertToRefererLabel(screen));
    }

    public void trackEvent(String event) {
        FlurryAgent.logEvent(event);
    }

    public void trackEvent(String event, String key, String value) {
        track(event, key, value);
    }

    public void trackEvent(String event, Map<String, String> parameters) {
        FlurryAgent.logEvent(event, parameters);
    }
}

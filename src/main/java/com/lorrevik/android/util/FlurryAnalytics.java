package com.lorrevik.android.util;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Application analytical data is tracked via Flurry
 */
public enum FlurryAnalytics {
    /**
     * The single constant, FlurryAnalytics.Flurry, is the one shared instance.
     */
    Flurry;

    private void track(String eventName, String key, String value) {
        // Each event carries exactly one key/value pair as its parameters.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        FlurryAgent.logEvent(eventName, map);
    }

    /**
     * Track screen view analytics
     *
     * @param name screen name
     */
    public void screen(String name) {
        // Screen views are prefixed with "S_" to tell them apart from
        // other tracking events.
        FlurryAgent.logEvent("S_" + name);
    }

    /**
     * Track generic event analytics
     *
     * @param event event name
     */
    public void trackEvent(String event) {
        FlurryAgent.logEvent(event);
    }

    /**
     * Track event with key and int value
     *
     * @param event event name
     * @param key   String key
     * @param value int value
     */
    public void trackEvent(String event, String key, int value) {
        // The int is sent as its decimal string, e.g. 42 becomes "42".
        track(event, key, "" + value);
    }

    /**
     * Track event with key and String value
     *
     * @param event event name
     * @param key   String key
     * @param value String value
     */
    public void trackEvent(String event, String key, String value) {
        track(event, key, value);
    }
}

/*
 * Stores a measured live latency in the default SharedPreferences. Alongside it are the
 * manufacturer, model and OS release of the device that stored it, so the saved device details can
 * be compared with android.os.Build to tell whether the latency came from the current device.
 */
package com.lorrevik.android.data.source.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

public class LatencyPreferences {
    private static final String KEY_LIVE_LATENCY = "live_latency";
    private static final String KEY_MANUFACTURER_FOR_LATENCY = "manufacturer_for_latency";
    private static final String KEY_MODEL_FOR_LATENCY = "model_for_latency";
    private static final String KEY_RELEASE_FOR_LATENCY = "release_for_latency";
    private static final int INVALID_LATENCY_VALUE = -1;
    private SharedPreferences mNanaPref;

    private LatencyPreferences(Context context) {
        mNanaPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static LatencyPreferences getInstance(Context context) {
        return new LatencyPreferences(context);
    }

    public int getLiveLatency() {
        // A value of -1 means no latency has been stored.
        return mNanaPref.getInt(KEY_LIVE_LATENCY, INVALID_LATENCY_VALUE);
    }

    public String getManufacturer() {
        // Each device field is an empty string until setLiveLatency has run.
        return mNanaPref.getString(KEY_MANUFACTURER_FOR_LATENCY, "");
    }

    public String getModel() {
        return mNanaPref.getString(KEY_MODEL_FOR_LATENCY, "");
    }

    public String getReleaseVersion() {
        return mNanaPref.getString(KEY_RELEASE_FOR_LATENCY, "");
    }

    public void setLiveLatency(int latency) {
        SharedPreferences.Editor editor = mNanaPref.edit();
        editor.putInt(KEY_LIVE_LATENCY, latency);
        // All four values go through one editor and one apply, so they are saved together. The
        // device fields then always describe the device that stored this latency.
        editor.putString(KEY_MANUFACTURER_FOR_LATENCY, android.os.Build.MANUFACTURER);
        editor.putString(KEY_MODEL_FOR_LATENCY, android.os.Build.MODEL);
        editor.putString(KEY_RELEASE_FOR_LATENCY, android.os.Build.VERSION.RELEASE);
        editor.apply();
    }
}

/*
 * Keeps an ad-hiding flag and a timestamp in the app's default SharedPreferences. If a caller
 * checks isLastInvocationTimeStale before acting and calls refreshLastInvocationTime afterwards,
 * the action runs at most once every five minutes.
 */
package com.lorrevik.android.data.source.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Date;

public class BillingPreferences {
    private static final String KEY_LAST_INVOCATION_TIME = "lastInvocationTime";
    private static final String KEY_DISABLE_ADVERTISE = "disableAdvertise";
    //5 * 60 * 1000 -> 300000
    private static final long DEAD_BAND = 300000;

    private SharedPreferences mNanaPref;

    private BillingPreferences(Context context) {
        mNanaPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static BillingPreferences getInstance(Context context) {
        return new BillingPreferences(context);
    }

    public void hideAdvertise() {
        SharedPreferences.Editor editor = mNanaPref.edit();
        editor.putBoolean(KEY_DISABLE_ADVERTISE, true);
        editor.apply();
    }

    public void showAdvertise() {
        SharedPreferences.Editor editor = mNanaPref.edit();
        editor.putBoolean(KEY_DISABLE_ADVERTISE, false);
        editor.apply();
    }

    public boolean shouldHideAdvertise() {
        return mNanaPref.getBoolean(KEY_DISABLE_ADVERTISE, false);
    }

    public boolean isLastInvocationTimeStale() {
        long lastInvocationTime = mNanaPref.getLong(KEY_LAST_INVOCATION_TIME, 0);
        // The time counts as stale once more than 300000 ms have passed since the stored time. For
        // example, a stored 1000000 becomes stale only when the clock passes 1300000. With nothing
        // stored, the default 0 makes it stale at once.
        return (lastInvocationTime + DEAD_BAND) < new Date().getTime();
    }

    public void refreshLastInvocationTime() {
        SharedPreferences.Editor editor = mNanaPref.edit();
        // Stores wall-clock milliseconds, so changing the device clock moves the window.
        editor.putLong(KEY_LAST_INVOCATION_TIME, new Date().getTime());
        editor.apply();
    }
}

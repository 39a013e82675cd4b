/*
 * Reads developer options from the app's default SharedPreferences. Most getters return the stored
 * choice only when AppUtils reports development or debug mode, and otherwise return a fixed value,
 * so those options have no effect in other modes. getOverlayGridSize is the one getter without
 * that gate.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DebugPreferences {

    private static final String KEY_ALWAYS_HIGHLIGHT = "alwaysHighlightKey";
    private static final String KEY_ALWAYS_TUTORIAL = "alwaysTutorialKey";
    private static final String KEY_PLAYER_FLAG = "playerFlagKey";
    private static final String KEY_PLAYER_LIST = "playerListKey";
    private static final String KEY_PREMIUM_FLAG = "premiumFlagKey";
    private static final String KEY_NOISE_SUPPRESSION = "noiseSuppressionKey";
    private static final String KEY_GRID_OVERLAY = "gridOverlayKey";
    private static final String KEY_GRID_OVERLAY_SIZE = "gridOverlaySizeKey";
    private static final String FLAG_DEFAULT_PLAYER = "0";
    private static final String DEFAULT_OVERLAY_GRID_SIZE = "5";

    private SharedPreferences mNanaPref;

    /**
     * Each call builds a new wrapper over the same default preferences file.
     */
    public static DebugPreferences getInstance(Context context) {
        return new DebugPreferences(context);
    }

    private DebugPreferences(Context context) {
        mNanaPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getGridOverlaySetting() {
        return (AppUtils.isDevelopment() || AppUtils.isDebugMode()) && mNanaPref.getBoolean(KEY_GRID_OVERLAY, false);
    }

    /**
     * The player choice is stored as a string and parsed, so a non-numeric value throws
     * NumberFormatException. Outside development and debug mode, the result is 0, parsed from
     * FLAG_DEFAULT_PLAYER.
     */
    public int getMediaPlayerType() {
        return (AppUtils.isDevelopment() || AppUtils.isDebugMode()) ?
                Integer.parseInt(mNanaPref.getString(KEY_PLAYER_LIST, FLAG_DEFAULT_PLAYER)) : Integer.parseInt(FLAG_DEFAULT_PLAYER);
    }

    /**
     * Not gated by mode; it parses the stored string with a default of "5" and throws
     * NumberFormatException if the stored value is not a number.
     */
    public int getOverlayGridSize() {
        return Integer.parseInt(mNanaPref.getString(KEY_GRID_OVERLAY_SIZE, DEFAULT_OVERLAY_GRID_SIZE));
    }

    public boolean performAlwaysHighlight(){
        return (AppUtils.isDevelopment() || AppUtils.isDebugMode()) && mNanaPref.getBoolean(KEY_ALWAYS_HIGHLIGHT, false);
    }
    public boolean performAlwaysTutorial() {
        return (AppUtils.isDevelopment() || AppUtils.isDebugMode()) && mNanaPref.getBoolean(KEY_ALWAYS_TUTORIAL, false);
    }

    /**
     * Unlike the other flags, this one defaults to true when the key has never been written, but
     * the mode check still comes first.
     */
    public boolean useMediaPlayerSetting() {
        return (AppUtils.isDevelopment() || AppUtils.isDebugMode()) && mNanaPref.getBoolean(KEY_PLAYER_FLAG, true);
    }

    public boolean useNoiseSuppression() {
        return (AppUtils.isDevelopment() || AppUtils.isDebugMode()) && mNanaPref.getBoolean(KEY_NOISE_SUPPRESSION, false);
    }

    public boolean usePremiumSetting() {
        return (AppUtils.isDevelopment() || AppUtils.isDebugMode()) && mNanaPref.getBoolean(KEY_PREMIUM_FLAG, false);
    }
}

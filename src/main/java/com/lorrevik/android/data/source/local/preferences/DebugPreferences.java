/*
 * Reads debug switches from the default SharedPreferences. Most getters only look at the stored
 * value in development mode and otherwise return a fixed fallback. The grid overlay flag and size,
 * the ad unit type and the network delay are read in every mode. Some keys are constants here and
 * others come from string resources through ResourceProvider. The player choice and the grid size
 * are stored as strings and parsed to int on each read.
 */
package com.lorrevik.android.data.source.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.model.PlaybackMode;
import com.lorrevik.android.model.ad.AdUnitIdType;
import com.lorrevik.android.model.util.EnvironmentUtils;

import java.util.Locale;

public class DebugPreferences {
    public static final String NETWORK_DELAY = "NetworkDelay";

    private static final String KEY_SELECTED_LANG = "selectedLang";
    private static final String KEY_DEBUG_DATE_FLAG = "debugDateFlagKey";
    private static final String KEY_PREMIUM_FLAG = "premiumFlagKey";
    private static final String KEY_PLAYER_FLAG = "playerFlagKey";
    private static final String KEY_PLAYER_LIST = "playerListKey";
    private static final String KEY_GRID_OVERLAY_SIZE = "gridOverlaySizeKey";
    private static final String KEY_GRID_OVERLAY = "gridOverlayKey";
    private static final String DEFAULT_OVERLAY_GRID_SIZE = "5";
    private static final String KEY_NOISE_SUPPRESSION = "noiseSuppressionKey";
    private static final String KEY_AD_UNIT_ID_TYPE = "adUnitIdTypeKey";

    private static final String FLAG_DEFAULT_PLAYER = "0";

    private static final String KEY_ENABLE_TEST_REMOTE_CONFIG = "debugRemoteConfigKey";
    private static final String KEY_ENABLE_TEST_FRIEND_TOP_NO_AD_CONFIG = "debugAlwaysFriendTopNoAdKey";
    private SharedPreferences mNanaPref;
    private ResourceProvider mResourceProvider;

    private DebugPreferences(Context context) {
        mNanaPref = PreferenceManager.getDefaultSharedPreferences(context);
        mResourceProvider = ResourceProvider.getInstance(context);
    }

    public static DebugPreferences getInstance(Context context) {
        return new DebugPreferences(context);
    }

    public String getDebugDate() {
        String date = "";
        if (EnvironmentUtils.isDevelopmentMode()) {
            // Returns an empty string outside development mode or when no date is stored.
            date = mNanaPref.getString(KEY_DEBUG_DATE_FLAG, "");
        }
        return date;
    }

    public int getAdUnitIdType() {
        // The value is stored as an AdUnitIdType ordinal and defaults to PRODUCTION's, in any
        // mode. Reordering the AdUnitIdType constants would change what stored values mean.
        return mNanaPref.getInt(KEY_AD_UNIT_ID_TYPE, AdUnitIdType.PRODUCTION.ordinal());
    }

    public boolean getGridOverlaySetting() {
        return mNanaPref.getBoolean(KEY_GRID_OVERLAY, false);
    }

    public PlaybackMode getMediaPlayerType() {
        int flag;
        if (EnvironmentUtils.isDevelopmentMode()) {
            // The player choice is parsed from a string, so a non-numeric stored value throws
            // NumberFormatException. Outside development mode the default "0" is used instead.
            flag = Integer.parseInt(mNanaPref.getString(KEY_PLAYER_LIST, FLAG_DEFAULT_PLAYER));
        } else {
            flag = Integer.parseInt(FLAG_DEFAULT_PLAYER);
        }
        return PlaybackMode.forOrdinal(flag);
    }

    public int getNetworkDelay() {
        // Read in every mode, and 0 when unset.
        return mNanaPref.getInt(NETWORK_DELAY, 0);
    }

    public int getOverlayGridSize() {
        // Parsed from a string with a default of "5"; a non-numeric stored value throws
        // NumberFormatException.
        return Integer.parseInt(mNanaPref.getString(KEY_GRID_OVERLAY_SIZE, DEFAULT_OVERLAY_GRID_SIZE));
    }

    public boolean isEnabledAlwaysCalculateLatency() {
        boolean isEnabled = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            // This key comes from a string resource, not from a constant in this class.
            String keyForIsEnabled = mResourceProvider.getString(R.string.debug_live_always_calculate_latency_key);
            isEnabled = mNanaPref.getBoolean(keyForIsEnabled, false);
        }
        return isEnabled;
    }

    public boolean isEnabledLiveEchoCanceler() {
        boolean isEnabled = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            String keyForIsEnabled = mResourceProvider.getString(R.string.debug_live_echo_canceler_key);
            // Inside this branch isDevelopmentMode() is true, so the default is effectively true:
            // the echo canceler is on unless it has been turned off.
            isEnabled = mNanaPref.getBoolean(keyForIsEnabled, EnvironmentUtils.isDevelopmentMode());
        }
        return isEnabled;
    }

    public boolean isEnabledLiveNoiseSuppression() {
        boolean isEnabled = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            String keyForIsEnabled = mResourceProvider.getString(R.string.debug_live_noise_suppression_key);
            // As with the echo canceler, the default is true here, because this branch only runs
            // in development mode.
            isEnabled = mNanaPref.getBoolean(keyForIsEnabled, EnvironmentUtils.isDevelopmentMode());
        }
        return isEnabled;
    }

    public boolean isEnabledLiveShowLatencyGraph() {
        boolean isEnabled = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            String keyForIsEnabled = mResourceProvider.getString(R.string.debug_live_show_latency_graph_key);
            isEnabled = mNanaPref.getBoolean(keyForIsEnabled, false);
        }
        return isEnabled;
    }

    public boolean isEnabledLiveShowStatus() {
        boolean isEnabled = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            String keyForIsEnabled = mResourceProvider.getString(R.string.debug_live_show_live_status_key);
            // The default is effectively true here too, since the branch only runs in development
            // mode.
            isEnabled = mNanaPref.getBoolean(keyForIsEnabled, EnvironmentUtils.isDevelopmentMode());
        }
        return isEnabled;
    }

    public void setDebugLanguage(String inputLanguage) {
        String lang;
        // A null argument throws NullPointerException here.
        if (inputLanguage.isEmpty()) {
            // An empty argument keeps the stored language, or falls back to the device locale's
            // language when none is stored. For example, empty input on an "en" device with
            // nothing stored writes "en". Either way, the key is always written.
            lang = mNanaPref.getString(KEY_SELECTED_LANG, Locale.getDefault().getLanguage());
        } else {
            lang = inputLanguage;
        }
        SharedPreferences.Editor editor = mNanaPref.edit();
        editor.putString(KEY_SELECTED_LANG, lang);
        editor.apply();
    }

    public boolean useMediaPlayerSetting() {
        boolean useMediaPlayer = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            // In development mode this defaults to true, unlike the other flags here, which
            // default to false.
            useMediaPlayer = mNanaPref.getBoolean(KEY_PLAYER_FLAG, true);
        }
        return useMediaPlayer;
    }

    public boolean useNoiseSuppression() {
        boolean useNoiseSuppression = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            // This key is separate from the resource key read by isEnabledLiveNoiseSuppression, so
            // the two switches are stored independently.
            useNoiseSuppression = mNanaPref.getBoolean(KEY_NOISE_SUPPRESSION, false);
        }
        return useNoiseSuppression;
    }

    public boolean usePremiumSetting() {
        boolean isPremium = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            isPremium = mNanaPref.getBoolean(KEY_PREMIUM_FLAG, false);
        }
        return isPremium;
    }

    public boolean useTestFriendTopNoAdSetting() {
        boolean useFriendTopNoAdTest = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            useFriendTopNoAdTest = mNanaPref.getBoolean(KEY_ENABLE_TEST_FRIEND_TOP_NO_AD_CONFIG, false);
        }
        return useFriendTopNoAdTest;
    }

    public boolean useTestRemoteConfigSetting() {
        boolean useRemoteConfig = false;
        if (EnvironmentUtils.isDevelopmentMode()) {
            useRemoteConfig = mNanaPref.getBoolean(KEY_ENABLE_TEST_REMOTE_CONFIG, false);
        }
        return useRemoteConfig;
    }
}

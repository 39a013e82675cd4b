/*
 * Provides a debug settings screen built from the debug_preferences XML. Creation writes device
 * and app details into a category title and shows the current entry of several list preferences as
 * their summaries. While resumed, the fragment listens for SharedPreferences changes and reacts
 * per key. It stores derived values, posts a playback event, switches the language and restarts
 * from the splash screen, or refreshes summaries.
 */
package com.lorrevik.android.fragments;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.event.SendSwitchPlaybackActionToMediaSessionEvent;

import java.util.Locale;

import unnamed.AppLogger;
import unnamed.LocaleUtils;
import unnamed.Navigator;

public class DebugSettingFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * A limit of 2 keeps everything after the first space in the second element. For example, "A B
     * C" splits into "A" and "B C".
     */
    private static final int MAX_LIMIT_LANGUAGE_STRING_SPLIT = 2;
    private static final String TAG = DebugSettingFragment.class.getSimpleName();
    private ListPreference mBufferSetting;
    private EditTextPreference mEditDebugDateSetting;
    private ListPreference mPlayerSetting;
    private ListPreference mNetworkDelaySetting;
    private ListPreference mSelectLanguageSetting;

    public static DebugSettingFragment getInstance() {
        return new DebugSettingFragment();
    }

    /**
     * A null or empty date shows the default summary string; any other text is shown as the
     * summary itself.
     */
    private void updateDebugDateSummary() {
        if (null == mEditDebugDateSetting.getText()) {
            mEditDebugDateSetting.setSummary(getString(R.string.debug_date_summary));
            return;
        }
        if (mEditDebugDateSetting.getText().isEmpty()) {
            mEditDebugDateSetting.setSummary(getString(R.string.debug_date_summary));
        }else {
            mEditDebugDateSetting.setSummary(mEditDebugDateSetting.getText());
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Nothing is loaded when the fragment has no activity, and every preference field stays
        // null.
        if (getActivity() == null) {
            return;
        }
        addPreferencesFromResource(R.xml.debug_preferences);

        StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append(String.format("system-version : %s\n", Build.VERSION.RELEASE));
        // Locale.US keeps the %d user id in ASCII digits whatever the device locale is.
        deviceInfo.append(String.format(Locale.US, "user-id : %d\n", UserPreferences.getInstance(getContext()).getUserId()));

        // appVersion stays empty if the package lookup fails; the error is only logged.
        String appVersion = "";
        try {
            appVersion = getActivity().getPackageManager().getPackageInfo(
                        getActivity().getPackageName(), 0)
                        .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.log("SettingsFragment","NameNotFoundException during onCreate:" + e.getMessage(), e);
        }
        deviceInfo.append(String.format("app-version : %s\n", appVersion));
        deviceInfo.append(String.format("build-branch : %s\n", "release/publish.v3.47.4"));
        deviceInfo.append(String.format("current-commit : %s\n", "19a4474d bump up"));
        deviceInfo.append(String.format("user-device : %s\n", Build.MANUFACTURER));
        deviceInfo.append(String.format("user-device-product : %s\n", Build.PRODUCT));

        PreferenceCategory deviceInfoCategory = (PreferenceCategory) getPreferenceManager().findPreference(getString(R.string.debug_device_info_key));
        // The whole multi-line device report becomes the category's title.
        deviceInfoCategory.setTitle(deviceInfo.toString());

        mBufferSetting = (ListPreference) getPreferenceManager().findPreference(getString(R.string.debug_buffer_list_key));
        // Each list preference starts with its current entry label as its summary. The language
        // preference is the exception and gets one only after it changes.
        mBufferSetting.setSummary(mBufferSetting.getEntry());

        mPlayerSetting = (ListPreference) getPreferenceManager().findPreference(getString(R.string.debug_player_list_key));
        mPlayerSetting.setSummary(mPlayerSetting.getEntry());

        mSelectLanguageSetting = (ListPreference) getPreferenceManager().findPreference(getString(R.string.select_language_key));

        mNetworkDelaySetting = (ListPreference) getPreferenceManager().findPreference(getString(R.string.debug_network_delay_key));
        mNetworkDelaySetting.setSummary(mNetworkDelaySetting.getEntry());

        mEditDebugDateSetting = (EditTextPreference) getPreferenceManager().findPreference(getString(R.string.debug_date_key));
        updateDebugDateSummary();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is registered in onResume and removed here, so changes are handled only
        // while the screen is in the foreground.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        if (getActivity() == null) {
            return;
        }
        // The editor is used only by the buffer and network-delay branches.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (key.equals(getString(R.string.debug_buffer_list_key))) {
            // Buffer size in bytes mapped to its low-time offset; unknown sizes give 0.
            int bufferValue = Integer.parseInt(sharedPreferences.getString(key, "32768"));
            int gatedValue = 0;
            // For example, a stored "16384" gives 4000 and a missing value falls back to "32768",
            // giving 10000. A non-numeric value makes parseInt throw.
            if (bufferValue == 4096) {
                gatedValue = 1000;
            } else if (bufferValue == 8192) {
                gatedValue = 2000;
            } else if (bufferValue == 12288) {
                gatedValue = 3000;
            } else if (bufferValue == 16384) {
                gatedValue = 4000;
            } else if (bufferValue == 32768) {
                gatedValue = 10000;
            } else if (bufferValue == 65536) {
                gatedValue = 20000;
            }
            // The derived offset is stored under "geta_value" as an int, next to the string the
            // list preference itself saves.
            editor.putInt("geta_value", gatedValue);
            editor.apply();
            mBufferSetting.setSummary(mBufferSetting.getEntry());
        } else if (key.equals(getString(R.string.debug_player_flag_key))) {
            // Nothing to do for the player flag.
        } else if (key.equals(getString(R.string.debug_player_list_key))) {
            mPlayerSetting.setSummary(mPlayerSetting.getEntry());
            // The selected player value is parsed as an int and sent on the RxBus as a
            // SendSwitchPlaybackActionToMediaSessionEvent.
            RxBusProvider.getInstance().send(new SendSwitchPlaybackActionToMediaSessionEvent(Integer.parseInt(mPlayerSetting.getValue())));
        } else if (key.equals(getString(R.string.select_language_key))) {
            // The language is taken from the entry label (the visible text), not from the stored
            // value. Labels without a space are ignored.
            String rawValue = mSelectLanguageSetting.getEntry().toString();
            String[] splitValue = rawValue.split(" ", MAX_LIMIT_LANGUAGE_STRING_SPLIT);
            if (splitValue.length != 2) {
                return;
            }
            String language = splitValue[1];
            if (getActivity() == null) {
                return;
            }
            // The language is saved and applied; then the splash screen is opened and this
            // activity finished, so the app restarts in the new locale.
            DebugPreferences.getInstance(getContext()).setDebugLanguage(language);
            LocaleUtils.setLocale(getContext(), language);
            mSelectLanguageSetting.setSummary(mSelectLanguageSetting.getEntry());
            Navigator.openSplashscreen(getActivity());
            getActivity().finish();
        } else if (key.equals(getString(R.string.debug_network_delay_key))) {
            // The entry label itself must be an integer. For example, an entry of "3" stores 3
            // under "NetworkDelay" and shows "3 sec".
            editor.putInt("NetworkDelay", Integer.parseInt(mNetworkDelaySetting.getEntry().toString()));
            editor.apply();
            mNetworkDelaySetting.setSummary(String.format("%s %s", mNetworkDelaySetting.getEntry(), "sec"));
        } else if (key.equals(getString(R.string.debug_date_key))) {
            // A changed debug date only refreshes the summary; the stored value is not processed
            // here.
            updateDebugDateSummary();
        }
    }
}

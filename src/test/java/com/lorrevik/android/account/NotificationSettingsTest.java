/*
 * Checks that switching on the "Follow" push setting is saved on the server for this device and
 * shows as checked when the screen opens again. The follows helper opens a new notification
 * settings screen, remembers its activity, waits for it to load and returns the preference. The
 * loaded helper waits until that screen's progress bar is no longer visible.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.lorrevik.android.activities.NotificationSettingsActivity;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AmazonPinpointProvider;

/** Settings → notifications: a switched push setting is saved on the server for this device and shown again. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    @Rule
    public final ExternalResource server = Session.server("listener");

    /**
     * Replaced by each follows call, so loaded waits on the most recently opened screen.
     */
    private NotificationSettingsActivity activity;

    private CheckBoxPreference follows() {
        PreferenceFragmentCompat settings = MainScreenSupport.settingsScreen(NotificationSettingsActivity.class, null);
        activity = (NotificationSettingsActivity) settings.requireActivity();
        loaded();
        return settings.findPreference("Follow");
    }

    /** The screen shows its progress bar while it talks to the server. */
    private void loaded() {
        Session.runUntil(() -> activity.mProgressBar.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aSwitchedSettingIsSavedAndShownAgain() {
        CheckBoxPreference follows = follows();
        assertFalse(follows.isChecked());
        follows.performClick();
        // The click starts a save, so the test waits for the progress bar again before asking the
        // server.
        loaded();

        // The application object supplies the endpoint id under which the server keeps this
        // device's settings.
        String endpoint = ((AmazonPinpointProvider) Session.app()).getAmazonPinpointEndpointId();
        assertTrue(NetworkManager.getServiceV22(Session.app()).getDevicePushNotifyAndroid(endpoint).blockingGet().follow);
        // A second, newly opened screen must read the saved value back as checked.
        assertTrue(follows().isChecked());
    }
}

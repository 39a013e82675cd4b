package com.lorrevik.android.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.NotificationSettingsActivity;
import com.lorrevik.android.data.source.remote.NetworkManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import unnamed.AmazonPinpointProvider;

/** Settings → notifications: a switched push setting is saved on the server for this device and shown again. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private NotificationSettingsActivity activity;

    private CheckBoxPreference follows() {
        activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) activity.getSupportFragmentManager().getFragments().get(0);
        loaded();
        return settings.findPreference("Follow");
    }

    /** The screen shows its progress bar while it talks to the server. */
    private void loaded() {
        Session.runUntil(() -> activity.mProgressBar.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aSwitchedSettingIsSavedAndShownAgain() {
        Session.signUp("listener", "secret1", true);
        CheckBoxPreference follows = follows();
        assertFalse(follows.isChecked());
        follows.performClick();
        loaded();

        String endpoint = ((AmazonPinpointProvider) Session.app()).getAmazonPinpointEndpointId();
        assertTrue(NetworkManager.getServiceV22(Session.app()).getDevicePushNotifyAndroid(endpoint).blockingGet().follow);
        assertTrue(follows().isChecked());
    }
}

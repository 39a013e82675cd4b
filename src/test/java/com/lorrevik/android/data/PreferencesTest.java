/*
 * UserPreferences instances obtained from getInstance read the same stored values, and
 * clearLoginData removes the session, meaning the token, user id and latency, while the device id
 * and the closed repeat tooltip survive it.
 */
package com.lorrevik.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void logoutForgetsTheSessionButKeepsTheDeviceAndClosedTips() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences userPreferences = UserPreferences.getInstance(app);
        // The device id is read before any write, so the later checks prove that neither the login
        // nor the logout replaced it.
        String deviceId = userPreferences.getDeviceId();
        userPreferences.setUserToken("abc123");
        userPreferences.setLatency(42);
        userPreferences.closeRepeatToolTip();
        // another wrapper reads the same stored values
        assertEquals("abc123", UserPreferences.getInstance(app).getUserToken());
        assertEquals(deviceId, UserPreferences.getInstance(app).getDeviceId());

        userPreferences.clearLoginData();
        UserPreferences after = UserPreferences.getInstance(app);
        // A cleared token reads back as an empty string, not null.
        assertEquals("", after.getUserToken());
        assertFalse(after.isSetUserId());
        assertFalse(after.hasLatency());
        assertTrue(after.isClosedRepeatToolTip());
        assertEquals(deviceId, after.getDeviceId());
    }
}

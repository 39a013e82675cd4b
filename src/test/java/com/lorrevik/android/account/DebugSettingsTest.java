package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.DebugSettingsActivity;
import com.lorrevik.android.activities.SettingsActivity;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.DebugSettingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → debug (development mode): the debug settings open under their toolbar. */
@RunWith(RobolectricTestRunner.class)
public class DebugSettingsTest {
    @Rule
    public final ExternalResource server = Session.server("debugger");

    @Test
    public void debugSettingsOpenFromSettings() {
        PreferenceFragmentCompat list = MainScreenSupport.settingsScreen(SettingsActivity.class, null);
        list.findPreference("debug").performClick();

        FragmentActivity debug = MainScreenSupport.open(DebugSettingsActivity.class,
                shadowOf(list.requireActivity()).getNextStartedActivity());
        Session.runUntil(() -> true);
        assertEquals(debug.getString(R.string.debug_settings), ((Toolbar) debug.findViewById(R.id.toolbar)).getTitle().toString());
        assertNotNull(MainScreenSupport.fragment(debug.getSupportFragmentManager(), DebugSettingFragment.class));
    }
}

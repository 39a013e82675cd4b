/*
 * Covers two parts of the debug settings. The first test taps the "debug" preference in settings,
 * opens the activity that the tap started, and checks the toolbar title and the
 * DebugSettingFragment. The second test checks that the grid overlay view paints into a bitmap.
 * That test runs with native graphics, so real pixels are drawn and can be read back.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.DebugSettingsActivity;
import com.lorrevik.android.activities.SettingsActivity;
import com.lorrevik.android.custom.GridOverlayView;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.DebugSettingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Settings → debug (development mode): the debug settings open under their toolbar. */
@RunWith(RobolectricTestRunner.class)
public class DebugSettingsTest {
    @Rule
    public final ExternalResource server = Session.server("debugger");

    @Test
    public void debugSettingsOpenFromSettings() {
        PreferenceFragmentCompat list = MainScreenSupport.settingsScreen(SettingsActivity.class, null);
        list.findPreference("debug").performClick();

        // The shadow's next started intent is the one this click produced; taking it also removes
        // it from the shadow's queue.
        FragmentActivity debug = MainScreenSupport.open(DebugSettingsActivity.class,
                shadowOf(list.requireActivity()).getNextStartedActivity());
        Session.runUntil(() -> true);
        assertEquals(debug.getString(R.string.debug_settings), ((Toolbar) debug.findViewById(R.id.toolbar)).getTitle().toString());
        assertNotNull(MainScreenSupport.fragment(debug.getSupportFragmentManager(), DebugSettingFragment.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gridOverlayDrawsOverTheWindow() {
        FrameLayout window = new FrameLayout(Session.app());
        window.addView(new GridOverlayView(Session.app()));
        // FrameLayout gives a child added without params match-parent on both axes, so after an
        // exact 320 by 470 measure and layout the overlay fills the frame rather than staying at
        // zero size.
        window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 320, 470);
        Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // A new ARGB_8888 bitmap starts fully transparent, so a coloured pixel at (5, 5) can only
        // come from the overlay's drawing.
        assertNotEquals(Color.TRANSPARENT, screen.getPixel(5, 5));
    }
}

/*
 * Checks the app's start under Robolectric: the manifest's application and launcher classes, that
 * build settings reach BuildConfigHelper, and where the splash screen leads. The splash tests
 * build NanaSplashscreen from the launch intent and advance the main looper's clock so that its
 * delayed navigation runs. They then read the next started activity from the activity's shadow.
 */
package com.lorrevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.NanaSplashscreen;
import com.lorrevik.android.activities.SetupActivity;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.util.BuildConfigHelper;
import com.lorrevik.android.util.NanaApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

/** The start: the application that Android creates from the manifest, its launcher and its build settings. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** A recording left open by an earlier test in the host's process would send the splash straight to it. */
    @Before
    public void noRecordingIsOpen() {
        // This runs before every test, so the splash routing below does not depend on the order
        // the tests run in.
        unnamed.AudioSessionManager.INSTANCE.releaseSession();
    }

    @Test
    public void startsNanaApplicationWithSplashAsLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        // assertSame, not assertEquals: the current app must be the very instance Robolectric
        // created from the manifest.
        assertSame(context, NanaApplication.getCurrentApp());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launcher activity, launch is null and this line fails with a
        // NullPointerException rather than an assertion message.
        assertEquals("com.lorrevik.android.activities.NanaSplashscreen", launch.getComponent().getClassName());
    }

    @Test
    public void buildSettingsReachTheApp() {
        // Each constant is compared on its own, so a failure names the setting that the helper
        // does not mirror.
        assertEquals(BuildConfig.API_HOST, BuildConfigHelper.API_HOST);
        assertEquals(BuildConfig.VERSION_CODE, BuildConfigHelper.VERSION_CODE);
    }

    @Test
    public void aNewInstallShowsTheSplashLogoThenOpensSetup() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() creates, starts and resumes the activity; after it returns, the splash still
        // waits on the looper clock.
        Activity splash = Robolectric.buildActivity(NanaSplashscreen.class, launch).setup().get();
        TextView logo = splash.findViewById(com.lorrevik.android.R.id.splash_logo);
        assertEquals("\ue611", logo.getText().toString());
        // Nothing has started yet, which shows the navigation is delayed rather than done during
        // setup.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Two seconds of looper time must cover the splash's delay; otherwise no activity has
        // started and the next line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(SetupActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Finishing is checked too, so a splash left running behind setup fails the test.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void turningThePhoneDuringTheSplashOpensSetupOnce() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<NanaSplashscreen> controller = Robolectric.buildActivity(NanaSplashscreen.class, launch).setup();
        // One second in, before the delay ends, so the first instance's navigation is still
        // pending when it is recreated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the user turns the phone: Android makes the splash anew, and the old one is gone
        controller.recreate();
        // Three more seconds cover the new instance's full delay as well as any timer left over
        // from the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(SetupActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // A second read finds no further start, so the recreation led to exactly one SetupActivity
        // start.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aSignedInStartOpensMain() {
        // A stored user token makes this a signed-in start. It is set before the splash is built
        // so that the splash sees it.
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).setUserToken("token-1");
        // Built without the launch intent: here the route depends only on the token.
        Activity splash = Robolectric.buildActivity(NanaSplashscreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

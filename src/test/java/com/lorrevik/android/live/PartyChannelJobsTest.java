/*
 * Drives the party channel form and the live latency settings screen under Robolectric against one
 * API server shared by the class, then checks the outcome on screen, in LatencyPreferences and in
 * the server's channel list. Before each test a new user is signed up and its login saved, so each
 * test acts as a fresh host. Tests reach each fragment's private view binding by reflection, tap
 * its buttons and call settle so the main looper and server calls can finish. The tests expect the
 * latency check to come before creation while no latency is stored, so a test that wants the bare
 * form stores one first.
 */
package com.lorrevik.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.ChannelResponse;
import com.lorrevik.android.party.databinding.DialogFragmentCalculateLatencyBinding;
import com.lorrevik.android.party.databinding.FragmentCreateChannelBinding;
import com.lorrevik.android.party.databinding.FragmentSettingLiveLatencyBinding;
import com.lorrevik.android.party.ui.PublishRtmpActivity;
import com.lorrevik.android.party.ui.createchannel.CreateChannelActivity;
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;
import unnamed.LoginUtils;

/** A party channel created on its screen, and the latency check that comes first on a device not yet measured. */
@RunWith(RobolectricTestRunner.class)
public class PartyChannelJobsTest {

    /**
     * Started once before the first test and stopped after the last, so every test in the class
     * talks to the same server and sees channels left by earlier tests.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Static, so the count survives the new instance JUnit makes for each test; the pre-increment
     * makes the first name partyhost1, the next partyhost2.
     */
    private static int users;

    @Before
    public void login() {
        String name = "partyhost" + ++users;
        // Services are released before and after the sign-up, so services fetched later are made
        // after the login data below is saved.
        NetworkManager.releaseServices();
        UserPreferences preferences = UserPreferences.getInstance(app);
        // Signs the user up with an email credential built from the name, blocks for the reply and
        // saves it as the current login.
        LoginUtils.saveLoginData(preferences, NetworkManager.getServiceV2(app).signup(new PostSignUpRequest(name, preferences.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), name + "@example.com", "secret1", null, null, null)).blockingGet(),
                CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();
    }

    /** Fills in the channel name and taps start, as a user does; returns the screen. */
    private Activity startChannel(String name) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Activity create = Robolectric.buildActivity(CreateChannelActivity.class,
                CreateChannelActivity.Companion.createIntent(from)).setup().get();
        settle();
        // The activity's first fragment is taken as the form; getBinding is not public, hence the
        // reflective call with setAccessible.
        Object fragment = ((FragmentActivity) create).getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Method getter = fragment.getClass().getDeclaredMethod("getBinding");
        getter.setAccessible(true);
        FragmentCreateChannelBinding form = (FragmentCreateChannelBinding) getter.invoke(fragment);
        form.channelNameTextView.setText(name);
        form.startButton.performClick();
        settle();
        return create;
    }

    /**
     * Each of the 20 rounds moves the main looper's clock 100 ms and then sleeps 50 ms of real
     * time, about 2 s simulated in all, so work on other threads, such as server calls, has time
     * to post its results back.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** On a device not yet measured: the latency check's dialogs (confirm, volume, measuring, complete), then the channel. */
    @Test
    public void aCreatedChannelIsMeasuredFirstThenOpensThePublishScreenAndIsListed() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        Activity create = startChannel("Party one");
        Fragment form = ((FragmentActivity) create).getSupportFragmentManager().getFragments().get(0);
        Intent next = null;
        // Each round taps Next on the latency dialog if it is shown, settles and checks for a
        // started activity; the check takes several dialogs in turn, so the loop stops once an
        // activity starts, after at most 10 rounds. If none starts, next stays null.
        for (int i = 0; i < 10 && next == null; i++) {
            Fragment dialog = form.getChildFragmentManager().findFragmentByTag("CalculateLatencyDialogFragment");
            // The dialog sits in the form's child fragment manager under its tag, not in the
            // activity's.
            if (dialog != null) ((DialogFragmentCalculateLatencyBinding) binding(dialog, "binding")).nextButton.performClick();
            settle();
            next = shadowOf(create).getNextStartedActivity();
        }

        assertTrue(LatencyPreferences.getInstance(app).getLiveLatency() > 0);
        assertEquals(PublishRtmpActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(create.isFinishing());
        // Takes the first 20 channels from offset 0 and expects the one just made at index 0.
        List<ChannelResponse> channels = NetworkManager.getServiceV2(app).getPartyChannels(20, 0).blockingGet();
        assertEquals("Party one", channels.get(0).getTitle());
    }

    @Test
    public void aChannelWithoutANameIsNotCreated() throws Exception {
        // A stored latency of 120 lets this test reach the form without the latency check, so only
        // the empty name stands in the way.
        LatencyPreferences.getInstance(app).setLiveLatency(120);
        Activity create = Robolectric.buildActivity(CreateChannelActivity.class,
                CreateChannelActivity.Companion.createIntent(Robolectric.buildActivity(Activity.class).setup().get())).setup().get();
        settle();
        FragmentCreateChannelBinding form = (FragmentCreateChannelBinding) binding(
                ((FragmentActivity) create).getSupportFragmentManager().getFragments().get(0), "binding");
        LiveRoomJobsTest.tap(form.startButton);
        settle();

        assertFalse(form.startButton.isEnabled());
        assertNull(shadowOf(create).getNextStartedActivity());
        // Channels from other tests may be listed, so the check is that none has an empty title
        // rather than a count.
        for (ChannelResponse channel : NetworkManager.getServiceV2(app).getPartyChannels(20, 0).blockingGet()) {
            assertNotEquals("", channel.getTitle());
        }
    }

    @Test
    public void anUnmeasuredDeviceIsAskedForItsLatencyBeforeAnyChannelIsCreated() throws Exception {
        // Nothing is granted or stored and no dialog is answered, so the test expects no activity
        // started and no channel named Party two on the server.
        Activity create = startChannel("Party two");

        assertNull(shadowOf(create).getNextStartedActivity());
        for (ChannelResponse channel : NetworkManager.getServiceV2(app).getPartyChannels(20, 0).blockingGet()) {
            assertNotEquals("Party two", channel.getTitle());
        }
    }

    /**
     * Looks for a zero-argument getBinding first and otherwise reads the named field. Both lookups
     * see only members declared on the object's own class, not inherited ones, and
     * getDeclaredField throws NoSuchFieldException when the field is missing too.
     */
    private static Object binding(Object owner, String field) throws Exception {
        java.lang.reflect.Method getter = null;
        for (java.lang.reflect.Method m : owner.getClass().getDeclaredMethods()) {
            if (m.getName().equals("getBinding") && m.getParameterCount() == 0) getter = m;
        }
        if (getter != null) {
            getter.setAccessible(true);
            return getter.invoke(owner);
        }
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Settings › Live latency: Measure, the volume alert's Next, the measurement on the host's microphone is stored and (debug setting) graphed. */
    @Test
    public void theLatencySettingMeasuresTheDeviceStoresAndGraphsIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        // Turns the debug graph preference on before the activity starts, so the graph dialog
        // asserted at the end can appear.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(com.lorrevik.android.R.string.debug_live_show_latency_graph_key), true).apply();
        FragmentActivity settings = Robolectric.buildActivity(SettingLiveLatencyActivity.class,
                SettingLiveLatencyActivity.Companion.createIntent(app)).setup().get();
        settle();
        Fragment screen = settings.getSupportFragmentManager().findFragmentById(com.lorrevik.android.R.id.container);
        FragmentSettingLiveLatencyBinding form = (FragmentSettingLiveLatencyBinding) binding(screen, "binding");
        assertEquals("Measure", form.nextButtonText.getText().toString());
        form.nextButton.performClick();
        settle();
        // The screen's first child fragment is taken as the volume alert that Measure opened.
        DialogFragment alert = (DialogFragment) screen.getChildFragmentManager().getFragments().get(0);
        ((DialogFragmentCalculateLatencyBinding) binding(alert, "binding")).nextButton.performClick();
        // A negative stored latency counts as not yet measured; the loop settles up to 10 times,
        // about 20 s simulated, until a value is stored.
        for (int i = 0; i < 10 && LatencyPreferences.getInstance(app).getLiveLatency() < 0; i++) {
            settle();
        }

        // the host's microphone hears the app its set delay late, after the app's own lead-in of 1001 samples (22 ms)
        int delay = Integer.getInteger("host.audio.delayMs", 80);
        // With the default delay of 80 the accepted range is 80 to 103 inclusive.
        int latency = LatencyPreferences.getInstance(app).getLiveLatency();
        assertTrue("latency " + latency, latency >= delay && latency <= delay + 23);
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("LatencyGraphDialogFragment") != null);
    }

    /** A measurement that the server can't take (it is in maintenance) is still kept, and its progress dialog closes. */
    @Test
    public void aMeasurementTheServerRefusesStillEnds() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        FragmentActivity settings = Robolectric.buildActivity(SettingLiveLatencyActivity.class,
                SettingLiveLatencyActivity.Companion.createIntent(app)).setup().get();
        settle();
        Fragment screen = settings.getSupportFragmentManager().findFragmentById(com.lorrevik.android.R.id.container);
        // The server is shared by the class, so maintenance is switched off again in finally even
        // if a step throws.
        server.setMaintenance(true);
        try {
            ((FragmentSettingLiveLatencyBinding) binding(screen, "binding")).nextButton.performClick();
            settle();
            DialogFragment alert = (DialogFragment) screen.getChildFragmentManager().getFragments().get(0);
            ((DialogFragmentCalculateLatencyBinding) binding(alert, "binding")).nextButton.performClick();
            for (int i = 0; i < 10 && LatencyPreferences.getInstance(app).getLiveLatency() < 0; i++) {
                settle();
            }
            // One more settle after the value is stored gives the progress dialog time to close
            // before it is checked.
            settle();
        } finally {
            server.setMaintenance(false);
        }

        assertTrue(LatencyPreferences.getInstance(app).getLiveLatency() > 0);
        assertNull(screen.getChildFragmentManager().findFragmentByTag("LiveTaskProgressDialog"));
    }
}

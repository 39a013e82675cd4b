package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.EffectActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.RecordActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.service.MusicService;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.AudioSessionManager;
import unnamed.LoginUtils;

/**
 * Recording a take: the record button starts the session on what the microphone gives (silence on this
 * host), a second tap stops it, the take is on disk and the effect screen opens, once, for a take as long as the
 * time it was recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {

    @Test
    public void aRecordedTakeOpensTheEffectScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordPreferences.getInstance(app).setCountDownState(false);
        Activity screen = Robolectric.buildActivity(RecordActivity.class, RecordActivity.createIntent(app)).setup().get();

        // the user records for about a second, then stops
        screen.findViewById(R.id.imageView_record_recording_btn).performClick();
        runFor(1000);
        assertTrue(AudioSessionManager.INSTANCE.isRecording());
        screen.findViewById(R.id.imageView_record_recording_btn).performClick();
        runFor(1000);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EffectActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(new File(app.getFilesDir(), "jna01rec.bin").length() > 0);
        EffectActivity effects = Robolectric.buildActivity(EffectActivity.class, next).setup().get();
        runFor(1000);
        String shown = effects.mTextTakeDuration.getText().toString();
        assertTrue(shown, shown.matches("00:0[1-5]"));
    }

    @Test
    public void theRecordTabsRecordButtonOpensTheRecordScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiServer server = TestServer.start();
        try {
            NetworkManager.releaseServices();
            UserPreferences user = UserPreferences.getInstance(app);
            LoginUtils.saveLoginData(user, NetworkManager.getServiceV2(app).signup(new PostSignUpRequest("taker", user.getDeviceId(),
                    CredentialType.EMAIL.getTypeName(), "taker@example.com", "secret4", null, null, null)).blockingGet(),
                    CredentialType.EMAIL, null, null);
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
            MusicService music = Robolectric.buildService(MusicService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                    music.onBind(new Intent("android.media.browse.MediaBrowserService")));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            runFor(1000);

            tap(main.findViewById(R.id.bottom_tab_layout), "Record");
            runFor(1000);
            tap(main.findViewById(R.id.mainContainer), "Recording");
            runFor(500);
            View record = shown(main.findViewById(R.id.mainContainer), R.id.rec_background);
            assertTrue(record.getWidth() >= 8 && record.getHeight() >= 8);
            record.performClick();
            runFor(500);
            assertEquals(RecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /** Taps the shown text (through its clickable parent), as a user taps a tab. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets the time pass for the main looper and the session's audio thread. */
    private static void runFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}

package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.EffectActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.RecordActivity;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.service.RecordingService;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import apiserver.ApiServer;
import unnamed.AudioSessionManager;

/**
 * Recording a take: the memo's Clear memo button clears it, the record button starts the session on what the microphone gives (silence on this
 * host) and the recording notification, a second tap stops both, the take is on disk and the effect screen opens,
 * once, for a take as long as the time it was recorded. The Record tab suggests sounds and leads to the record screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {
    /** The user leaves the app: what the test started ends before the next test runs. */
    @After
    public void leave() {
        MainScreenSupport.end();
    }

    @Test
    public void aRecordedTakeOpensTheEffectScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordPreferences.getInstance(app).setCountDownState(false);
        Activity screen = Robolectric.buildActivity(RecordActivity.class, RecordActivity.createIntent(app)).setup().get();
        // it opens on its record button, its timer and its Mute, with its memo further down
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.imageView_record_recording_btn).getGlobalVisibleRect(new Rect()));
        assertTrue(screen.findViewById(R.id.textView_recording_timer_sec1).getGlobalVisibleRect(new Rect()));
        assertTrue(screen.findViewById(R.id.textView_mute_button).getGlobalVisibleRect(new Rect()));
        // its Clear memo button clears what the user wrote in the memo
        TextView memo = screen.findViewById(R.id.editText_memo);
        memo.setText("second verse softer");
        Session.tap(Session.find(screen.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown() && "Clear memo".contentEquals(((TextView) v).getText())));
        assertEquals("", memo.getText().toString());

        // the user records for about a second, then stops
        screen.findViewById(R.id.imageView_record_recording_btn).performClick();
        Session.runUntil(AudioSessionManager.INSTANCE::isRecording);
        runFor(1000);
        assertTrue(AudioSessionManager.INSTANCE.isRecording());
        // while it records, the service keeps the "Recording" notification, whose tap leads back to the record screen
        ServiceController<RecordingService> service = MainScreenSupport.keep(Robolectric.buildService(RecordingService.class,
                shadowOf(app).getNextStartedService()).create()).startCommand(0, 1);
        Notification recording = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.lbl_title_on_recording), recording.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(RecordActivity.class.getName(), shadowOf(recording.contentIntent).getSavedIntent().getComponent().getClassName());
        screen.findViewById(R.id.imageView_record_recording_btn).performClick();
        Session.runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        runFor(500);
        // back in PAUSE, the session already counts the take it just recorded
        Session.runUntil(AudioSessionManager.INSTANCE::isPaused);
        assertTrue(AudioSessionManager.INSTANCE.getRecDuration() >= 1);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EffectActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(RecordingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        assertTrue(new File(app.getFilesDir(), "jna01rec.bin").length() > 0);
        EffectActivity effects = Robolectric.buildActivity(EffectActivity.class, next).setup().get();
        Session.runUntil(() -> effects.mTextTakeDuration.getText().toString().matches("00:0[1-5]"));
        String shown = effects.mTextTakeDuration.getText().toString();
        assertTrue(shown, shown.matches("00:0[1-5]"));
    }

    @Test
    public void aTakePausedByACallMovesOnWhenTheUserComesBackAndTapsRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordPreferences.getInstance(app).setCountDownState(false);
        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class, RecordActivity.createIntent(app)).setup();
        RecordActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.imageView_record_recording_btn).performClick();
        Session.runUntil(AudioSessionManager.INSTANCE::isRecording);
        runFor(2500);
        // a call takes the audio focus, which pauses the take, and its screen covers the record screen
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        Session.runUntil(() -> !AudioSessionManager.INSTANCE.isRecording() && !AudioSessionManager.INSTANCE.isRec2Pause());
        controller.pause().stop();
        // back from the call, a tap on record ends the take and opens the effect screen
        controller.restart().resume();
        runFor(500);
        Session.tap(screen.findViewById(R.id.imageView_record_recording_btn));
        Session.runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EffectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theRecordTabSuggestsSoundsAndItsRecordButtonOpensTheRecordScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiServer server = TestServer.start();
        try {
            Session.signUp("singer", "secret4", true);
            long duet = Session.postSound("Open Duet");
            Session.signUp("taker", "secret4", true);
            // the user keeps another's sound to collab on later
            Session.api().postMyPageCollabLaterAddPostId(duet).blockingAwait();
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
            MainScreenSupport.bindMusicService(app);
            MainActivity main = MainScreenSupport.open(MainActivity.class, null);
            runFor(1000);

            // the tab opens on the sounds it suggests to sing with, first those kept for later
            tap(main.findViewById(R.id.bottom_tab_layout), "Record");
            Session.runUntil(() -> find(main.findViewById(R.id.mainContainer), "Saved to collab later") != null);
            assertNotNull(find(main.findViewById(R.id.mainContainer), "Open Duet"));
            tap(main.findViewById(R.id.mainContainer), "Recording");
            Session.runUntil(() -> shown(main.findViewById(R.id.mainContainer), R.id.rec_background) != null);
            View record = shown(main.findViewById(R.id.mainContainer), R.id.rec_background);
            assertTrue(record.getWidth() >= 8 && record.getHeight() >= 8);
            record.performClick();
            Session.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            // what the tap posted runs too (ButterKnife lets taps through again)
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(RecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            MainScreenSupport.end();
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

    private static void runFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}

package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.EffectActivity;
import com.lorrevik.android.activities.RecordActivity;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AudioSessionManager;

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

    /** Lets the time pass for the main looper and the session's audio thread. */
    private static void runFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}

package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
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
 * host), a second tap stops it, the take is on disk and the effect screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {

    @Test
    public void aRecordedTakeOpensTheEffectScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordPreferences.getInstance(app).setCountDownState(false);
        Activity screen = Robolectric.buildActivity(RecordActivity.class, RecordActivity.createIntent(app)).setup().get();

        screen.findViewById(R.id.imageView_record_recording_btn).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (i == 20 && AudioSessionManager.INSTANCE.isRecording()) {
                screen.findViewById(R.id.imageView_record_recording_btn).performClick();
            }
            next = shadowOf(screen).getNextStartedActivity();
        }

        assertEquals(EffectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(app.getFilesDir(), "jna01rec.bin").length() > 0);
    }
}

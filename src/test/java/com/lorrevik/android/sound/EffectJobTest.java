package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.EffectActivity;
import com.lorrevik.android.activities.PostSoundActivity;
import com.lorrevik.android.activities.RecordActivity;
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.source.local.db.TakeDatabase;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.repository.TakeRepository;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.takelist.TakeListActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.AudioSessionManager;

/** The effect screen after a recording: it names and keeps the new take, a tap on an effect picks it, its menu goes on to the post screen, its take list row opens the take list. */
@RunWith(RobolectricTestRunner.class)
public class EffectJobTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The user leaves the app: what the test started ends before the next test runs. */
    @After
    public void leave() {
        MainScreenSupport.end();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void theEffectScreenNamesTheTakeAndGoesOnToPosting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordPreferences.getInstance(app).setCountDownState(false);
        // the take database outlives earlier tests in the host's process: the first take of an empty one is "Take 1"
        TakeRepository takes = new TakeRepository(TakeDatabase.getInstance(app).takeDao());
        Executors.newSingleThreadExecutor().submit(takes::deleteAllTakes).get();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, RecordActivity.createIntent(app)).setup().get();
        // the user records, then stops
        record.findViewById(R.id.imageView_record_recording_btn).performClick();
        Session.runUntil(AudioSessionManager.INSTANCE::isRecording);
        record.findViewById(R.id.imageView_record_recording_btn).performClick();
        Intent effect = null;
        for (long end = System.currentTimeMillis() + 30_000; effect == null && System.currentTimeMillis() < end; ) {
            idle();
            effect = shadowOf(record).getNextStartedActivity();
        }

        EffectActivity screen = Robolectric.buildActivity(EffectActivity.class, effect).setup().get();
        idle();
        assertEquals("Take 1", screen.mTextTakeName.getText().toString());
        assertEquals(1, (int) Executors.newSingleThreadExecutor().submit(takes::getNumberOfRows).get());
        // the user scrolls the effect list (in id order) to an effect and taps its name: it is picked
        RecyclerView effects = screen.mSelectEffectView.mRecyclerView;
        effects.scrollToPosition(Effect.STUDIO_ECHO.getEffectId());
        idle();
        Session.tap(effects.getLayoutManager().findViewByPosition(Effect.STUDIO_ECHO.getEffectId()).findViewById(R.id.effect_name));
        assertEquals(Effect.STUDIO_ECHO, AudioSessionManager.INSTANCE.getEffect());
        // the database outlives this test in the host's process
        Executors.newSingleThreadExecutor().submit(takes::deleteAllTakes).get();

        // the toolbar's item that goes on to the post form reads Next
        assertEquals("Next", screen.mToolbar.getMenu().findItem(R.id.action_settings).getTitle().toString());
        shadowOf(screen).clickMenuItem(R.id.action_settings);
        idle();
        assertEquals(PostSoundActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        idle();
        // the take list opens from its row on the effect screen
        Session.tap(screen.mLayoutTakeList);
        assertEquals(TakeListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the last effects are premium: one tapped at the list's end is picked, and going on offers premium to an unpaid user
        effects.scrollToPosition(Effect.NANA_TUNE.getEffectId());
        idle();
        Session.tap(effects.getLayoutManager().findViewByPosition(Effect.NANA_TUNE.getEffectId()).findViewById(R.id.effect_name));
        assertEquals(Effect.NANA_TUNE, AudioSessionManager.INSTANCE.getEffect());
        // its row carries the premium badge: shown, with a picture in it
        ImageView badge = effects.getLayoutManager().findViewByPosition(Effect.NANA_TUNE.getEffectId()).findViewById(R.id.premium_badge);
        assertTrue(badge.isShown() && badge.getWidth() > 0 && badge.getHeight() > 0 && badge.getDrawable() != null);
        shadowOf(screen).clickMenuItem(R.id.action_settings);
        idle();
        assertEquals(SubscriptionPortalActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // leaving the record screen closes its audio session, which the host's process keeps for the next test
        record.onBackPressed();
    }
}

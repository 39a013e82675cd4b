/*
 * Tests the sound-edit activity against one test server that all three tests share. Each test
 * starts from editOwnSound, which signs up a new user under its own name, posts a sound, stores
 * that sound as the saved recording in RecordPreferences and builds EditSoundActivity from it.
 * profile() builds a fresh repository that is used both to find the posted sound and to read edits
 * back from the server. Each test then acts on the screen and checks the server, the shortcut
 * manager or the saved recording.
 */
package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.EditSoundActivity;
import com.lorrevik.android.common.premiumdialog.PremiumDialogFragment;
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.MusicKeys;
import com.lorrevik.android.model.RecordingFeed;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.UserProfileRepository;
import unnamed.RecordingFeedMapper;

/**
 * The sound-edit screen, opened from the player on one of the user's sounds: a new title is saved on the server,
 * and the play shortcut then carries it; making the sound private asks an unpaid user for premium first.
 */
@RunWith(RobolectricTestRunner.class)
public class EditSoundJobTest {

    /**
     * Static because it is started once per class and stopped after the last test, so server state
     * carries across tests and each test signs up a differently named user.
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

    @Test
    public void aNewTitleIsSavedAndNamesThePlayShortcut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EditSoundActivity screen = editOwnSound("editor");
        screen.mSongTitle.setText("Evening Song");
        screen.findViewById(R.id.menu_done).performClick();
        // Polls for up to 30 seconds of wall time until the activity finishes: each pass sleeps 20
        // ms so background work can advance, then runs 100 ms of main-looper callbacks.
        for (long end = System.currentTimeMillis() + 30_000; !screen.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // If the loop timed out, the test fails here rather than checking stale server data.
        assertTrue(screen.isFinishing());
        // The user has posted only one sound, so the first entry of the first page is the edited
        // one.
        Feed edited = profile().getFeeds(UserPreferences.getInstance(app).getUserId(), 0, UserProfileRepository.FEED_PAGE_SIZE)
                .blockingGet().getFeedList().get(0);
        assertEquals("Evening Song", edited.getTitle());
        // The first dynamic shortcut must now carry the new title as its long label.
        assertEquals("Evening Song", app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getLongLabel().toString());
    }

    @Test
    public void aTitleOfOnlyFullAndHalfWidthSpacesLeavesDoneDisabled() throws Exception {
        EditSoundActivity screen = editOwnSound("spacer");
        // The title mixes U+3000 (full-width) spaces with an ASCII space; the done item stays
        // disabled, so a title of only these spaces counts as empty.
        screen.mSongTitle.setText("\u3000 \u3000");
        assertFalse(screen.mToolbar.getMenu().findItem(R.id.menu_done).isEnabled());
    }

    @Test
    public void aTapOnThePrivateSwitchAsksAnUnpaidUserForPremium() throws Exception {
        EditSoundActivity screen = editOwnSound("unpaid");

        // the tap lands on the switch's row, whose handler checks premium first
        Session.tap(screen.mSwitchSecret);

        // The premium dialog is found by its simple class name used as a tag, while the switch
        // stays off and the saved recording stays public.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(PremiumDialogFragment.class.getSimpleName()));
        assertFalse(screen.mSwitchSecret.isChecked());
        assertFalse(RecordPreferences.getInstance(RuntimeEnvironment.getApplication()).getSavedRecordingFeed().isPrivate());
    }

    /** Signs {@code name} up, posts a sound as that user and opens the edit screen on it as the player does. */
    private static EditSoundActivity editOwnSound(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Session.signUp(name, "secret3", true);
        Session.postSound("Morning Song");
        // A new user has posted one sound, so entry 0 is that sound, mapped to the RecordingFeed
        // the edit screen works on.
        RecordingFeed recording = RecordingFeedMapper.toRecordingFeed(profile().getFeeds(UserPreferences.getInstance(app).getUserId(),
                0, UserProfileRepository.FEED_PAGE_SIZE).blockingGet().getFeedList().get(0));
        // Music keys are rebuilt from the feed's key name, as the player does before opening the
        // editor.
        recording.setMusicKeys(new MusicKeys(MusicKey.getMusicKeyFromName(recording.getMusicKey())));
        // createIntent receives only the context, so the screen finds its sound through this saved
        // recording; it must be saved before the activity is built.
        RecordPreferences.getInstance(app).saveRecordingFeed(recording);
        return Robolectric.buildActivity(EditSoundActivity.class, EditSoundActivity.createIntent(app)).setup().get();
    }

    /**
     * Builds a new repository on every call, from the current API client and preferences.
     */
    private static UserProfileRepository profile() {
        Application app = RuntimeEnvironment.getApplication();
        return new UserProfileRepository(Session.api(), UserPreferences.getInstance(app), AppRunPreferences.getInstance(app));
    }
}

package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.EditSoundActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.MusicKeys;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.network.request.PostSignUpRequest;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.DepositoriesUseCase;
import unnamed.LoginUtils;
import unnamed.ProfileRepository2;
import unnamed.RecordingApiImpl;
import unnamed.RecordingFeedMapper;
import unnamed.UploadSoundUseCase;

/**
 * The sound-edit screen, opened from the player on one of the user's sounds: a new title is saved on the server,
 * and the play shortcut then carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditSoundJobTest {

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
        NetworkManager.releaseServices();
        UserPreferences user = UserPreferences.getInstance(app);
        NanaApiService api = NetworkManager.getServiceV2(app);
        LoginUtils.saveLoginData(user, api.signup(new PostSignUpRequest("editor", user.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), "editor@example.com", "secret3", null, null, null)).blockingGet(),
                CredentialType.EMAIL, null, null);
        String requestId = new DepositoriesUseCase(api).execute().blockingGet().data.requestId;
        File sound = new File(app.getCacheDir(), "take.m4a");
        Files.write(sound.toPath(), new byte[256]);
        new UploadSoundUseCase(api).upload(requestId, sound.getPath(), sound.getPath(), percent -> { }).blockingAwait();
        new RecordingApiImpl(api).createRecording(requestId, "Morning Song", "", "first take", "en", "en_US", false, false,
                1, 0, 12.4f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0, RecordingType.SINGLE).blockingGet();
        ProfileRepository2 profile = new ProfileRepository2(api, user, AppRunPreferences.getInstance(app));

        // what the player does before it opens the edit screen
        RecordingFeed recording = RecordingFeedMapper.toRecordingFeed(
                profile.getFeeds(user.getUserId(), 0, ProfileRepository2.FEED_PAGE_SIZE).blockingGet().getFeedList().get(0));
        recording.setMusicKeys(new MusicKeys(MusicKey.getMusicKeyFromName(recording.getMusicKey())));
        RecordPreferences.getInstance(app).saveRecordingFeed(recording);
        EditSoundActivity screen = Robolectric.buildActivity(EditSoundActivity.class, EditSoundActivity.createIntent(app)).setup().get();
        screen.mSongTitle.setText("Evening Song");
        screen.findViewById(R.id.menu_done).performClick();
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertTrue(screen.isFinishing());
        Feed edited = profile.getFeeds(user.getUserId(), 0, ProfileRepository2.FEED_PAGE_SIZE).blockingGet().getFeedList().get(0);
        assertEquals("Evening Song", edited.getTitle());
        assertEquals("Evening Song", app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getLongLabel().toString());
    }
}

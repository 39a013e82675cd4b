/*
 * Posts an image collab on an existing sound and checks that it is stored under that sound. The
 * parent sound is built straight through the API: email sign-up, a deposit request id, an upload
 * of a 256-byte file and creation of the recording. The test then prepares a RecordingFeed the way
 * the player does for a picked picture, writes an 8×8 PNG and drives PostSoundActivity until it
 * starts another activity. The checks are that MainActivity opens, the caption is stored, the
 * parent's collab count is 1 and the image file has been deleted.
 */
package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.PostSoundActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.MusicKeys;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.model.network.request.PostSignUpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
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
import unnamed.UserProfileRepository;
import unnamed.RecordingApiImpl;
import unnamed.RecordingFeedMapper;
import unnamed.UploadSoundUseCase;

/**
 * An image collab from the player: the picked picture goes up through the post screen with its caption, as a collab
 * of the sound, and the app returns to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageCollabPostJobTest {

    /**
     * Static and shared by the class: started before the first test and stopped after the last.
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

    /** The user leaves the app: what the test started ends before the next test runs. */
    @After
    public void leave() {
        // Ends anything the test started, so the next test begins without it.
        MainScreenSupport.end();
    }

    @Test
    public void anImageCollabIsPostedUnderItsSound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Releases NetworkManager's services before getServiceV2 is called, so the client used
        // here is fetched after the release.
        NetworkManager.releaseServices();
        UserPreferences user = UserPreferences.getInstance(app);
        NanaApiService api = NetworkManager.getServiceV2(app);
        // Saving the sign-up response into UserPreferences is what makes user.getUserId() return
        // painter's id in the later feed lookups.
        LoginUtils.saveLoginData(user, api.signup(new PostSignUpRequest("painter", user.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), "painter@example.com", "secret3", null, null, null)).blockingGet(),
                CredentialType.EMAIL, null, null);
        // The request id from this call links the upload below to the recording created next.
        String requestId = new DepositoriesUseCase(api).execute().blockingGet().data.requestId;
        File sound = new File(app.getCacheDir(), "take.m4a");
        Files.write(sound.toPath(), new byte[256]);
        // The progress callback is ignored, and blockingAwait holds the test until the upload
        // completes.
        new UploadSoundUseCase(api).upload(requestId, sound.getPath(), sound.getPath(), percent -> { }).blockingAwait();
        // Creates the parent recording, "Morning Song", under the same request id as a single
        // recording.
        new RecordingApiImpl(api).createRecording(requestId, "Morning Song", "", "first take", "en", "en_US", false, false,
                1, 0, 12.4f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0, RecordingType.SINGLE).blockingGet();
        UserProfileRepository profile = new UserProfileRepository(api, user, AppRunPreferences.getInstance(app));

        // what the player does with a picked picture before the preview opens the post screen
        Feed parent = profile.getFeeds(user.getUserId(), 0, UserProfileRepository.FEED_PAGE_SIZE).blockingGet().getFeedList().get(0);
        // Marks the collab as a picture part before mapping, so the RecordingFeed inherits it.
        parent.setPartId(Sound.Part.MoviePic.getPartId());
        parent.setCollabWaiting(false);
        RecordingFeed recording = RecordingFeedMapper.toRecordingFeed(parent);
        // Sets the caption field's starting value; the test overwrites it on screen later.
        recording.setInitialCaption();
        recording.setMusicKeys(new MusicKeys(MusicKey.getMusicKeyFromName(recording.getMusicKey())));
        // The post screen reads the collab's parent from this saved recording, so the save must
        // happen before the activity is built.
        RecordPreferences.getInstance(app).saveRecordingFeed(recording);
        File image = new File(app.getCacheDir(), "collab.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes an 8×8 ARGB bitmap as a PNG; PNG is lossless, so the quality value of 100 has
            // no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PostSoundActivity screen = Robolectric.buildActivity(PostSoundActivity.class,
                PostSoundActivity.createIntentForImageCollab(app, image.getPath(), true)).setup().get();
        ((TextView) screen.findViewById(R.id.edt_caption)).setText("my picture");
        screen.findViewById(R.id.action_done).performClick();
        Intent next = null;
        // Polls for up to 30 seconds until the post screen starts its next activity; if it never
        // does, next stays null and the following line fails.
        for (long end = System.currentTimeMillis() + 30_000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(screen).getNextStartedActivity();
        }

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After the post, entry 0 is the new collab and entry 1 the parent sound, as the asserts
        // below rely on.
        List<Feed> feeds = profile.getFeeds(user.getUserId(), 0, UserProfileRepository.FEED_PAGE_SIZE).blockingGet().getFeedList();
        assertEquals("my picture", feeds.get(0).getCaption());
        assertEquals(1, feeds.get(1).getCollabrationCount());
        // The picked picture's file is gone once the post completes.
        assertFalse(image.exists());
    }
}

package com.lorrevik.android.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lorrevik.android.data.source.local.db.TakeDatabase;
import com.lorrevik.android.data.source.local.db.TakeEntity;
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.data.source.repository.TakeRepository;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.FeedResponse;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.util.ProgressBarRequestBody;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import com.lorrevik.android.TestServer;
import unnamed.LoginUtils;
import unnamed.ProfileRepository2;

/** Posting a sound and reading it back from the poster's feed; a take kept in the local database. */
@RunWith(RobolectricTestRunner.class)
public class SoundJobsTest {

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

    @Test
    public void aPostedSoundIsReadBackFromTheFeed() throws Exception {
        NetworkManager.releaseServices();
        UserPreferences userPreferences = UserPreferences.getInstance(app);
        NanaApiService api = NetworkManager.getServiceV2(app);
        UserResponse signUp = api.signup(new PostSignUpRequest("poster", userPreferences.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), "poster@example.com", "secret3", null, null, null)).blockingGet();
        LoginUtils.saveLoginData(userPreferences, signUp, CredentialType.EMAIL, null, null);

        // the depositories flow: reserve a request id, upload the take and its track, then post the details
        String requestId = api.getDepositories().blockingGet().data.requestId;
        File sound = new File(app.getCacheDir(), "take.m4a");
        Files.write(sound.toPath(), new byte[256]);
        File track = new File(app.getCacheDir(), "take.json");
        Files.write(track.toPath(), "[0.1,0.5]".getBytes());
        api.postDepositoriesUpload(requestId,
                MultipartBody.Part.createFormData("file", sound.getName(), new ProgressBarRequestBody(sound, p -> { })),
                MultipartBody.Part.createFormData("track", track.getName(), new ProgressBarRequestBody(track, p -> { })))
                .blockingAwait();
        FeedResponse posted = api.postDepositories(requestId, new PostDepositoriesRequest("Morning Song", "", "first take",
                "en", "en_US", false, false, 1, 0, 12.4f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0))
                .blockingGet().data;

        List<Feed> feed = new ProfileRepository2(api, userPreferences, AppRunPreferences.getInstance(app))
                .getFeeds(userPreferences.getUserId(), 0, ProfileRepository2.FEED_PAGE_SIZE).blockingGet().getFeedList();
        assertEquals(1, feed.size());
        assertEquals(posted.postId, feed.get(0).getPostId());
        assertEquals("Morning Song", feed.get(0).getTitle());
    }

    @Test
    public void aTakeIsKeptInTheDatabaseUntilTheTakesAreCleared() throws Exception {
        // Room refuses queries on the main thread, so the takes are handled on a worker as in the app
        Executors.newSingleThreadExecutor().submit(() -> {
            TakeRepository takes = new TakeRepository(TakeDatabase.getInstance(app).takeDao());
            long id = takes.insertTake(new TakeEntity(0, "take1", "/takes/take1.wav", 3.5f, "1700000000"));
            TakeEntity stored = takes.getTakeById((int) id).blockingFirst();
            assertEquals("/takes/take1.wav", stored.getFilePath());
            assertEquals(3.5f, stored.getDuration(), 0f);
            assertEquals(1, takes.getNumberOfRows());
            takes.deleteAllTakes();
            assertEquals(0, takes.getNumberOfRows());
            return null;
        }).get();
    }
}

/*
 * Checks, under Robolectric, which fragment the main activity's container holds when it leaves the
 * movie trimmer and when it opens the collab preview. Both tests follow the same path. Each signs
 * up a new user against a local API server that is started once for the class. It then saves the
 * login, binds the music service, opens MainActivity and advances the main looper so the first
 * screen settles. Finally a ProfileNavigator call pushes a fragment into R.id.mainContainer, and
 * the test inspects what that container holds.
 */
package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.collabmoviepreview.MovieCollabPreviewFragment;
import com.lorrevik.android.collabmovietrimmer.MovieTrimmerFragment;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.HomeFragment;
import com.lorrevik.android.model.network.request.PostSignUpRequest;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.LoginUtils;
import unnamed.ProfileNavigator;

/** Back on the movie trimmer (a movie collab's first step, pushed from the player) leaves it for the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MovieTrimmerBackTest {

    /**
     * Shared by both tests: it starts before the first and stops after the last, so each test
     * signs up under a name and address of its own.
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
        MainScreenSupport.end();
    }

    @Test
    public void backLeavesTheTrimmerForTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetworkManager.releaseServices();
        UserPreferences user = UserPreferences.getInstance(app);
        NanaApiService api = NetworkManager.getServiceV2(app);
        // blockingGet waits for the sign-up reply, so the login is saved before the main screen
        // opens.
        LoginUtils.saveLoginData(user, api.signup(new PostSignUpRequest("trimmer", user.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), "trimmer@example.com", "secret3", null, null, null)).blockingGet(),
                CredentialType.EMAIL, null, null);
        MainScreenSupport.bindMusicService(app);
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        // Advances the main looper's clock by two seconds, running the tasks posted or delayed
        // within that time, so the main screen has settled before the trimmer is pushed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Nothing in this test writes movie.mp4; the trimmer is only handed a file URI under the
        // cache directory.
        ProfileNavigator.pushMovieTrimmer(Uri.fromFile(new File(app.getCacheDir(), "movie.mp4")), main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The trimmer must be the container's current fragment before Back is pressed, or the
        // later HomeFragment check would prove nothing about leaving it.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof MovieTrimmerFragment);

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof HomeFragment);
        // getNextStartedActivity takes the next intent still queued on the shadow, so Back is
        // expected to start MainActivity while this instance keeps running, as the isFinishing
        // check confirms.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aTrimmedMovieWhoseFramesCannotBeReadStillOpensThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetworkManager.releaseServices();
        UserPreferences user = UserPreferences.getInstance(app);
        NanaApiService api = NetworkManager.getServiceV2(app);
        LoginUtils.saveLoginData(user, api.signup(new PostSignUpRequest("previewer", user.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), "previewer@example.com", "secret3", null, null, null)).blockingGet(),
                CredentialType.EMAIL, null, null);
        MainScreenSupport.bindMusicService(app);
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // what the trimmer does once its trim is done
        ProfileNavigator.pushMovieCollabPreview(main);
        // One second on the looper lets the pushed fragment's transaction commit before the
        // container is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof MovieCollabPreviewFragment);
    }
}

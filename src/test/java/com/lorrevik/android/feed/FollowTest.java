/*
 * Each test signs users up against one API server started for the class, so the user signed up
 * last is the one the app acts as. The first test follows a user and then calls observeFollow on
 * that same user, and it reads the follower count from each result. The second has one user post a
 * sound and another follow that user through the API. The follower then opens Home › Friends and
 * taps the sound, and the test waits until the activity's media controller carries its title.
 * @After ends what each test started.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.data.HomeTabs;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.data.source.remote.RemoteConfigService;
import com.lorrevik.android.fragments.FriendFeedFragment;
import com.lorrevik.android.fragments.HomeFragment;
import com.lorrevik.android.data.source.repository.UsersRepository;
import com.lorrevik.android.model.FollowViewModel;
import com.lorrevik.android.model.network.response.UserResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.FollowRepositoryImpl;
import unnamed.FollowUserUseCaseImpl;

/** Following and unfollowing a user through the use cases that the profile and user lists share; Home › Friends plays a tapped sound. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    /**
     * Started once in startServer and shared by both tests.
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

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aFollowCountsUntilTheUnfollow() throws Exception {
        // The singer signs up first, and the follower's signup then replaces the stored login, so
        // the calls below are made as the follower.
        UserResponse singer = FeedTestSupport.signUp(app, "tenor");
        FeedTestSupport.signUp(app, "follower");
        int userId = singer.data.user.userId;
        NanaApiServiceV2_1 v21 = NetworkManager.getServiceV21(app);
        // The repository gets the v2 and v2.1 services and the remote config service, and the use
        // case and FollowRepositoryImpl both use it.
        UsersRepository users = new UsersRepository(NetworkManager.getServiceV2(app), v21,
                new RemoteConfigService(DebugPreferences.getInstance(app)));

        // The follower is the only one, so the follow leaves the singer with exactly one follower.
        FollowViewModel followed = new FollowUserUseCaseImpl(v21, users, AppsFlyerAnalytics.getInstance(app))
                .followUser(userId).blockingGet();
        assertTrue(followed.isFollowing());
        assertEquals(1, followed.getFollowerCount());

        // Called on a user who is already followed, it returns a result that is not following with
        // zero followers.
        FollowViewModel unfollowed = new FollowRepositoryImpl(v21, users).observeFollow(userId).blockingGet();
        assertFalse(unfollowed.isFollowing());
        assertEquals(0, unfollowed.getFollowerCount());
    }

    /** A plain user (no support ad bought anywhere) opens Home › Friends and taps a sound: the player gets it. */
    @Test
    public void theFriendsPageShowsTheSoundsOfFollowedUsersAndPlaysOneTapped() throws Exception {
        // The sound is posted while alto is signed in; fan then signs up and follows alto through
        // the API, before the app starts.
        int singer = FeedTestSupport.signUp(app, "alto").data.user.userId;
        FeedTestSupport.postSound(app, "Morning Song", "a second take", 0);
        FeedTestSupport.signUp(app, "fan");
        NetworkManager.getServiceV21(app).postUsersUserFollow(singer).blockingGet();

        MainActivity main = MainScreenSupport.start(app);
        HomeFragment home = MainScreenSupport.fragment(main.getSupportFragmentManager(), HomeFragment.class);
        // The Friends tab is chosen by tapping its tab view, as the user would.
        Session.tap(home.mTabLayout.getTabAt(HomeTabs.Tab.Friends.ordinal()).view);
        View root = main.getWindow().getDecorView();
        // The wait ends only when the sound's title is shown, so the feed has loaded.
        Session.runUntil(() -> song(root) != null);
        FriendFeedFragment friends = MainScreenSupport.fragment(home.getChildFragmentManager(), FriendFeedFragment.class);
        // A shown list with a hidden empty view means the followed user's sounds were found.
        assertTrue(friends.mRecyclerView.isShown());
        assertFalse(friends.mEmptyViewWithButton.isShown());

        Session.tap(song(root));
        MediaControllerCompat player = MediaControllerCompat.getMediaController(main);
        // The media controller attached to the activity receives metadata once playback of the
        // tapped sound starts.
        Session.runUntil(() -> player.getMetadata() != null);
        assertEquals("Morning Song", String.valueOf(player.getMetadata().getDescription().getTitle()));
    }

    @After
    public void leave() {
        MainScreenSupport.end();
    }

    /**
     * Returns the first shown TextView whose text is exactly the sound's title, or null while
     * there is none.
     */
    private static View song(View root) {
        return Session.find(root, v -> v instanceof TextView && v.isShown() && "Morning Song".contentEquals(((TextView) v).getText()));
    }
}

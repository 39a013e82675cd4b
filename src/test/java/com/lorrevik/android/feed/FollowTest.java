package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.data.HomeTabs;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.data.source.remote.RemoteConfigService;
import com.lorrevik.android.fragments.FriendFeedFragment;
import com.lorrevik.android.data.source.repository.UsersRepository;
import com.lorrevik.android.model.FollowViewModel;
import com.lorrevik.android.model.network.response.UserResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.FollowRepositoryImpl;
import unnamed.FollowUserUseCaseImpl;

/** Following and unfollowing a user through the use cases that the profile and user lists share; Home > Friends. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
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
        UserResponse singer = FeedTestSupport.signUp(app, "tenor");
        FeedTestSupport.signUp(app, "follower");
        int userId = singer.data.user.userId;
        NanaApiServiceV2_1 v21 = NetworkManager.getServiceV21(app);
        UsersRepository users = new UsersRepository(NetworkManager.getServiceV2(app), v21,
                new RemoteConfigService(DebugPreferences.getInstance(app)));

        FollowViewModel followed = new FollowUserUseCaseImpl(v21, users, AppsFlyerAnalytics.getInstance(app))
                .followUser(userId).blockingGet();
        assertTrue(followed.isFollowing());
        assertEquals(1, followed.getFollowerCount());

        FollowViewModel unfollowed = new FollowRepositoryImpl(v21, users).observeFollow(userId).blockingGet();
        assertFalse(unfollowed.isFollowing());
        assertEquals(0, unfollowed.getFollowerCount());
    }

    @Test
    public void theFriendsPageShowsTheSoundsOfFollowedUsers() throws Exception {
        int singer = FeedTestSupport.signUp(app, "alto").data.user.userId;
        FeedTestSupport.postSound(app, "Morning Song", "a second take", 0);
        FeedTestSupport.signUp(app, "fan");
        NetworkManager.getServiceV21(app).postUsersUserFollow(singer).blockingGet();

        FriendFeedFragment friends = FeedTestSupport.show(HomeTabs.Tab.Friends.getFragment());
        assertTrue(friends.mRecyclerView.isShown());
        assertFalse(friends.mEmptyViewWithButton.isShown());
        friends.mRecyclerView.scrollToPosition(friends.mRecyclerView.getAdapter().getItemCount() - 1);
        FeedTestSupport.settle();
        assertTrue(FeedTestSupport.texts(friends.mRecyclerView).contains("Morning Song"));
    }
}

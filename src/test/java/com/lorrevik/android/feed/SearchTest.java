/*
 * Tests sound search against one API server, started before the class's tests and stopped after
 * them. Each test signs a user up and posts sounds through FeedTestSupport. It then asks a freshly
 * built SearchRepositoryImpl for results and checks the titles that come back.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.SearchKeyType;
import com.lorrevik.android.model.SortType;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.model.network.response.FeedResponse;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.SoundSearchResultPage;
import unnamed.SearchHistoryRepository;
import unnamed.SearchRepositoryImpl;

/** Searching sounds through the search repository that the result tabs share. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The field is static because JUnit runs BeforeClass and AfterClass only on static methods.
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

    private SearchRepositoryImpl search() {
        // A new repository is built on each call, so no state carries from one query to the next.
        return new SearchRepositoryImpl(NetworkManager.getServiceV2(app), new SearchHistoryRepository(UserPreferences.getInstance(app)));
    }

    @Test
    public void theCaptionTabFindsSoundsByTheirCaption() throws Exception {
        FeedTestSupport.signUp(app, "seeker");
        FeedTestSupport.postSound(app, "Rain Song", "soft rain at night", 0);
        // Only the first post mentions rain, so the search below must return exactly one feed.
        FeedTestSupport.postSound(app, "Sun Song", "bright morning", 0);

        // blockingGet waits for the RxJava Single and rethrows its error if the call fails.
        SoundSearchResultPage page = search().search("rain", 0, Sound.Part.Unknown).blockingGet();
        assertEquals(1, page.feeds.size());
        assertEquals("Rain Song", page.feeds.get(0).getTitle());
    }

    /** The popular and latest tabs ask for sounds in the order that the user picks. */
    @Test
    public void theChosenSortOrderReachesTheServer() throws Exception {
        FeedTestSupport.signUp(app, "poster2");
        FeedResponse older = FeedTestSupport.postSound(app, "Old Song", "", 14);
        FeedTestSupport.postSound(app, "New Song", "", 14);
        // The applause comes from a second user signed up just before it, not from the poster.
        FeedTestSupport.signUp(app, "fan");
        NetworkManager.getServiceV21(app).postPostsPostIdApplause(older.postId).blockingGet();

        // Old Song has one applause and New Song none, so the popular order puts Old Song first.
        // The new order puts New Song first because it was posted later.
        assertEquals("Old Song", first(SortType.POPULAR));
        assertEquals("New Song", first(SortType.NEW));
    }

    private String first(SortType sort) {
        List<com.lorrevik.android.model.Feed> feeds = search()
                .searchByKeyword("song", false, 0, sort, Sound.Part.Unknown, SearchKeyType.ALL).blockingGet().feeds;
        // get(0) throws if the search returns no feeds.
        return feeds.get(0).getTitle();
    }
}

package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.fragments.SearchResultFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apiserver.ApiServer;
import unnamed.ProfileNavigator;

/** A keyword search opens the result tabs on the main screen; each tab lists what it finds. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTabsTest {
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
    public void eachResultTabListsWhatTheKeywordFinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "seeker");
        FeedTestSupport.postSound(app, "Rain Song", "soft rain at night", 0);
        FeedTestSupport.postSound(app, "Rain Backing", "for singers", 14);
        FeedTestSupport.signUp(app, "rainmaker");
        MainActivity main = MainScreenSupport.start(app);

        // what the search screen does when the user submits a keyword
        ProfileNavigator.pushSearchResult("rain", main, false, false);
        FeedTestSupport.settle();
        SearchResultFragment results = MainScreenSupport.fragment(main.getSupportFragmentManager(), SearchResultFragment.class);
        assertEquals("rain", results.mSearchedTextView.getText().toString());
        assertEquals(5, results.mTabLayout.getTabCount());

        assertTrue(tab(results, 0).contains("Rain Backing")); // instrumentals
        assertTrue(tab(results, 1).contains("Register premium")); // popular order: premium members only
        assertTrue(tab(results, 2).contains("Rain Backing")); // latest instrumentals
        assertTrue(tab(results, 3).stream().anyMatch(t -> t.trim().equals("rainmaker"))); // users
        List<String> captions = tab(results, 4);
        assertTrue(captions.contains("Rain Song") && !captions.contains("Rain Backing")); // the keyword in the caption
    }

    private static List<String> tab(SearchResultFragment results, int position) throws InterruptedException {
        return FeedTestSupport.texts(shown(results, position).requireView());
    }

    /** Selects the tab and returns the page that the pager then shows. */
    private static Fragment shown(SearchResultFragment results, int position) throws InterruptedException {
        results.mTabLayout.getTabAt(position).select();
        FeedTestSupport.settle();
        for (Fragment page : results.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return page;
            }
        }
        throw new AssertionError("no page shown for tab " + position);
    }
}

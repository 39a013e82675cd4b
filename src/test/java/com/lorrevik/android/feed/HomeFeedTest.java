/*
 * Robolectric tests of the home tab's feed against a local API server that the class starts once
 * before its tests and stops once after them. One test signs up, posts a sound and reads the
 * nested lists of the shown feed fragment. The other drags a finger down over the top of the feed
 * and checks that a refresh began.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.data.HomeTabs;
import com.lorrevik.android.fragments.HomeFeedFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** The home tab's latest feed loads the server's submenus with the sounds posted there. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // JUnit runs this after all the class's tests, whether they passed or failed.
        server.stop();
    }

    @Test
    public void theHomeFeedShowsTheLatestSounds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "singer");
        // The sound is posted before the fragment is shown, so the feed's first load already
        // includes it.
        FeedTestSupport.postSound(app, "Evening Song", "a first take", 0);

        HomeFeedFragment feed = FeedTestSupport.show(HomeTabs.Tab.Home.getFragment());
        // the server's first submenu is the latest sounds; its grid holds the one posted
        HomeFeedSectionAdapter.ItemViewHolder latest =
                (HomeFeedSectionAdapter.ItemViewHolder) feed.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Latest", latest.mSectionHeader.getText().toString());
        assertEquals(1, latest.mRecyclerView.getAdapter().getItemCount());
        // The outer list holds three rows in all, and the latest-sounds section is the first of
        // them.
        assertEquals(3, feed.mRecyclerView.getAdapter().getItemCount());
    }

    /** A user pulls the feed down from its top to refresh it: the feed's own refresh layout takes the pull. */
    @Test
    public void aPullOnTheHomeFeedRefreshesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "puller");
        HomeFeedFragment feed = FeedTestSupport.show(HomeTabs.Tab.Home.getFragment());

        View list = feed.mRecyclerView;
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The pull starts at the middle of the list's width and 10 pixels below its top, in window
        // coordinates, which is the feed's top edge.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 10;
        // Events go in at the root view so they pass down the view tree, where a parent layout
        // such as the refresh layout can intercept the drag before the list sees it.
        View window = list.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 16 ms and 40 pixels apart, all sharing down time t: the tenth comes at t+160
        // with y+400.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + 40 * i, 0));
        }
        // The up comes at t+200 at the last move's position and ends the pull.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + 400, 0));
        // The layout reports refreshing only if it took the gesture rather than the list scrolling
        // it.
        assertTrue(feed.mSwipeRefreshLayout.isRefreshing());
    }
}

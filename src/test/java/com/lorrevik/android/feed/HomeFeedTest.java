package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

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
        server.stop();
    }

    @Test
    public void theHomeFeedShowsTheLatestSounds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "singer");
        FeedTestSupport.postSound(app, "Evening Song", "a first take", 0);

        HomeFeedFragment feed = FeedTestSupport.show(HomeTabs.Tab.Home.getFragment());
        // the server's first submenu is the latest sounds; its grid holds the one posted
        HomeFeedSectionAdapter.ItemViewHolder latest =
                (HomeFeedSectionAdapter.ItemViewHolder) feed.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Latest", latest.mSectionHeader.getText().toString());
        assertEquals(1, latest.mRecyclerView.getAdapter().getItemCount());
        assertEquals(3, feed.mRecyclerView.getAdapter().getItemCount());
    }
}

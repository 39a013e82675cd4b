package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.fragments.CommunityCategoryListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Communities: the category tab lists the server's categories. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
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
    public void theCategoryTabListsTheCategories() throws Exception {
        FeedTestSupport.signUp(app, "member");
        CommunityCategoryListFragment categories = FeedTestSupport.show(CommunityCategoryListFragment.getInstance());
        assertTrue(FeedTestSupport.texts(categories.requireView()).contains("Singing"));
        assertEquals(4, categories.mRecyclerView.getAdapter().getItemCount());
    }
}

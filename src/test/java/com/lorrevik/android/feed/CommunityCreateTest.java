package com.lorrevik.android.feed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.CommunityCreateActivity;
import com.lorrevik.android.fragments.CommunityCreateFragment;
import com.lorrevik.android.fragments.CommunityListFragment;
import com.lorrevik.android.model.CommunityListType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** A community made on the create screen is listed among the founder's communities. */
@RunWith(RobolectricTestRunner.class)
public class CommunityCreateTest {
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
    public void aCreatedCommunityIsListedAmongTheFoundersCommunities() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "founder");
        FragmentActivity create = Robolectric.buildActivity(CommunityCreateActivity.class,
                CommunityCreateActivity.createIntent(app)).setup().get();
        FeedTestSupport.settle();
        CommunityCreateFragment form = (CommunityCreateFragment) create.getSupportFragmentManager().getFragments().get(0);
        form.mCommunityName.setText("Night singers");
        form.mCommunityDesc.setText("We sing after midnight");
        create.findViewById(R.id.action_save).performClick();
        FeedTestSupport.settle();

        assertTrue(create.isFinishing());
        CommunityListFragment mine = FeedTestSupport.show(CommunityListFragment.getInstance(CommunityListType.MEMBER));
        assertTrue(FeedTestSupport.texts(mine.requireView()).contains("Night singers"));
    }
}

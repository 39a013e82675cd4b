package com.lorrevik.android.comment;

import static com.lorrevik.android.comment.PostScreens.api;
import static com.lorrevik.android.comment.PostScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorrevik.android.R;
import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogFragment;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.data.source.repository.CampaignsRepository;
import com.lorrevik.android.data.source.repository.PostsRepository;
import com.lorrevik.android.fragments.ApplauseByUserListFragment;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.PlaceType;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import unnamed.ApplauseSoundUseCaseImpl;
import unnamed.CampaignPopupNavigator;
import unnamed.CampaignPopupRepository;
import unnamed.ProfileNavigator;
import unnamed.UnApplauseSoundUseCaseImpl;

/** Applauding a sound with the player's use cases, then the list of who applauded, opened as the player opens it. */
@RunWith(RobolectricTestRunner.class)
public class ApplauseTest {
    private static ApiServer server;
    private static int users;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private long postId;

    @Before
    public void soundOfAnotherUser() throws Exception {
        PostScreens.signUp("singer" + ++users);
        postId = Session.postSound("Evening Song");
        PostScreens.signUp("listener" + users);
    }

    private View applaudedBy() {
        MainActivity main = PostScreens.openMain();
        ProfileNavigator.pushApplauseByUser(postId, main);
        PostScreens.settle();
        return PostScreens.shown(main, ApplauseByUserListFragment.class).requireView();
    }

    private PostsRepository posts() {
        return new PostsRepository(api(), NetworkManager.getServiceV21(PostScreens.app()));
    }

    @Test
    public void theApplauderIsListed() {
        int count = new ApplauseSoundUseCaseImpl(NetworkManager.getServiceV21(PostScreens.app()), posts())
                .fetchApplause(postId).blockingGet().getApplauseCount();

        assertEquals(1, count);
        assertTrue(texts(applaudedBy()).toString().contains("listener" + users));
    }

    @Test
    public void aWithdrawnApplauseLeavesTheListEmpty() {
        new ApplauseSoundUseCaseImpl(NetworkManager.getServiceV21(PostScreens.app()), posts()).fetchApplause(postId).blockingGet();
        int count = new UnApplauseSoundUseCaseImpl(NetworkManager.getServiceV21(PostScreens.app()), posts())
                .unApplause(postId).blockingGet().getApplauseCount();

        View screen = applaudedBy();
        assertEquals(0, count);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void anApplauseWhereNoCampaignRunsShowsNoPopup() {
        // as the player asks after an applause: the service answers a place without a campaign with an empty popup
        CampaignPopupData campaign = new CampaignPopupRepository(new CampaignsRepository(api()))
                .getCampaignPopupData(PlaceType.SOUND_APPLAUSED).blockingGet();
        MainActivity main = PostScreens.openMain();
        CampaignPopupNavigator.show(main, campaign, PlaceType.SOUND_APPLAUSED);
        PostScreens.settle();

        assertNull(main.getSupportFragmentManager().findFragmentByTag(CampaignPopupDialogFragment.class.getSimpleName()));
    }
}

/*
 * Drives applause, gift and repost actions on another user's sound through the app's own use
 * cases, navigator and fragments, with the ExternalResource from Session.server wrapped around
 * each test. Each test first gets a singer, that singer's sound and then a listener from the
 * @Before method. Because the listener signs up last, the later API calls and screens act as the
 * listener. Screens are pushed onto MainActivity by ProfileNavigator. PostScreens.settle then lets
 * replies reach the main thread before the shown fragment is looked up and its texts or the
 * server's state are checked.
 */
package com.lorrevik.android.comment;

import static com.lorrevik.android.comment.PostScreens.api;
import static com.lorrevik.android.comment.PostScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrevik.android.R;
import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogFragment;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.data.source.repository.CampaignsRepository;
import com.lorrevik.android.data.source.repository.PostsRepository;
import com.lorrevik.android.fragments.ApplauseByUserListFragment;
import com.lorrevik.android.giftuser.GiftByUserListFragment;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.network.request.PostPlayerGiftRequest;
import com.lorrevik.android.repost.EditRepostFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApplauseSoundUseCaseImpl;
import unnamed.CampaignPopupNavigator;
import unnamed.CampaignPopupRepository;
import unnamed.FeedResponseMapper;
import unnamed.ProfileNavigator;
import unnamed.RepostDescriptionMapper;
import unnamed.UnApplauseSoundUseCaseImpl;

/**
 * A listener's support of another user's sound: applauding it with the player's use cases, then the list of who applauded,
 * the list of who gave gifts and the repost, opened as the player opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplauseTest {
    @Rule
    public final ExternalResource server = Session.server(null);

    /**
     * Static because JUnit builds a new instance per test, so the count carries across tests and
     * each test's names get a new number, e.g. singer1/listener1, then singer2/listener2.
     */
    private static int users;

    private long postId;
    private int singer;
    private int listener;

    @Before
    public void soundOfAnotherUser() throws Exception {
        // The pre-increment runs before either name is built, so singer and listener share one
        // number. The sound is posted while the singer's login is kept, and the listener signs up
        // only afterwards, so the post belongs to the singer.
        singer = PostScreens.signUp("singer" + ++users).data.user.userId;
        postId = Session.postSound("Evening Song");
        listener = PostScreens.signUp("listener" + users).data.user.userId;
    }

    /**
     * Opens the list of applauders for this test's post and returns the root view of the visible
     * ApplauseByUserListFragment.
     */
    private View applaudedBy() {
        MainActivity main = PostScreens.openMain();
        ProfileNavigator.pushApplauseByUser(postId, main);
        PostScreens.settle();
        return PostScreens.shown(main, ApplauseByUserListFragment.class).requireView();
    }

    private PostsRepository posts() {
        // The repository takes both the v2 API and the v21 service, as the use cases below also
        // do.
        return new PostsRepository(api(), NetworkManager.getServiceV21(PostScreens.app()));
    }

    @Test
    public void theApplauderIsListed() {
        // Applauding as the signed-in listener, so the returned count for the single applause is
        // 1.
        int count = new ApplauseSoundUseCaseImpl(NetworkManager.getServiceV21(PostScreens.app()), posts())
                .fetchApplause(postId).blockingGet().getApplauseCount();

        assertEquals(1, count);
        // Joining the list with toString lets the name match even inside a longer text.
        assertTrue(texts(applaudedBy()).toString().contains("listener" + users));
    }

    @Test
    public void aWithdrawnApplauseLeavesTheListEmpty() {
        // The applause must exist first so that withdrawing it brings the count from 1 back to 0.
        new ApplauseSoundUseCaseImpl(NetworkManager.getServiceV21(PostScreens.app()), posts()).fetchApplause(postId).blockingGet();
        int count = new UnApplauseSoundUseCaseImpl(NetworkManager.getServiceV21(PostScreens.app()), posts())
                .unApplause(postId).blockingGet().getApplauseCount();

        View screen = applaudedBy();
        assertEquals(0, count);
        // An empty list shows empty_view and removes the recycler entirely with GONE, not just
        // INVISIBLE.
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

        // The dialog is looked up by its class's simple name as the fragment tag, so null means no
        // popup fragment was added.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(CampaignPopupDialogFragment.class.getSimpleName()));
    }

    @Test
    public void theGiftSenderIsListedUnderTheSoundsGifts() {
        api().postPointsBonus().blockingGet();
        // The gift is sent as the listener after the bonus call, so its sender should be the
        // listener.
        api().postPlayerGifts(postId, new PostPlayerGiftRequest("hakushu", 0)).blockingAwait();

        MainActivity main = PostScreens.openMain();
        ProfileNavigator.pushGiftByUser(postId, main);
        PostScreens.settle();
        // Here the list itself is searched, so some TextView's whole text must equal the name with
        // its trailing space.
        assertTrue(texts(PostScreens.shown(main, GiftByUserListFragment.class).requireView()).contains("listener" + users + " "));
    }

    @Test
    public void aSentRepostIsSavedAndClosesTheRepostScreen() {
        MainActivity main = PostScreens.openMain();
        // Builds the repost input from the singer's first sound (page of 20, offset 0), which is
        // the only sound posted in @Before.
        ProfileNavigator.pushEditRepost(RepostDescriptionMapper.toRepostDescription(
                FeedResponseMapper.toFeed(api().getUsersUserIdSounds(singer, 20, 0).blockingGet().get(0))), main);
        PostScreens.settle();
        EditRepostFragment repost = PostScreens.shown(main, EditRepostFragment.class);
        // the Comment field stays whole and reachable under a card of any height: here one as tall as the screen
        ConstraintLayout card = repost.requireView().findViewById(R.id.item_feed_view);
        // Setting the minimum height to the fragment view's full height makes the card alone fill
        // the screen, which pushes the Comment field below it.
        card.setMinHeight(repost.requireView().getHeight());
        // The new minimum height takes effect only after a fresh layout, which the following
        // settle lets run.
        card.requestLayout();
        PostScreens.settle();
        EditText comment = (EditText) Session.find(repost.requireView(), v -> v instanceof EditText);
        comment.requestFocus();
        // Settling after focus lets any scrolling toward the focused field finish before it is
        // measured.
        PostScreens.settle();
        Rect shown = new Rect();
        // The field must be at least its minimum height and on screen, and its visible height must
        // equal its full height, so no part of it is clipped.
        assertTrue(comment.getHeight() >= comment.getMinimumHeight() && comment.getGlobalVisibleRect(shown) && shown.height() == comment.getHeight());
        comment.setText("Listen to this");
        Session.tap(repost.requireView().findViewById(R.id.action_repost));
        PostScreens.settle();

        // The repost screen has been removed from the activity after sending.
        assertFalse(repost.isAdded());
        // The repost lands in the listener's own "reposts" feed, which holds exactly one entry.
        assertEquals(1, api().getUsersUserFeedType(listener, "reposts", 20, 0).blockingGet().size());
    }
}

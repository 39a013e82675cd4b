/*
 * Community screens run against one API server started for the whole class, and every test ends
 * what it started in @After. The first test checks that the category tab lists the server's
 * categories. The second signs up a founder, who creates a community through the API, and then a
 * newcomer, who joins it from the Community tab's popular page, posts in its chat, and leaves it
 * through the detail's more menu. The steps wait on visible text and views with Session.runUntil,
 * because each screen fills only after its network call returns.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.custom.BottomTabLayout;
import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.fragments.CommunityCategoryListFragment;
import com.lorrevik.android.model.network.request.PostCommunitiesRequest;

import java.util.function.BooleanSupplier;

import org.junit.After;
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
    /**
     * Static, so every test in the class uses the same server.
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

    /** The user leaves the app: what the test started ends before the next test runs. */
    @After
    public void leave() {
        MainScreenSupport.end();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCategoryTabListsTheCategories() throws Exception {
        // The signup stores the login, so the category request is sent as a signed-in member.
        FeedTestSupport.signUp(app, "member");
        CommunityCategoryListFragment categories = FeedTestSupport.show(CommunityCategoryListFragment.getInstance());
        assertTrue(FeedTestSupport.texts(categories.requireView()).contains("Singing"));
        // The server answers with exactly four categories, so the adapter must hold four items.
        assertEquals(4, categories.mRecyclerView.getAdapter().getItemCount());
    }

    /**
     * The Community tab's popular page → a community's detail → Join → the chat row posts to the community; back on the
     * Members tab, which lists it now, its detail → More → Leave community takes it off that tab.
     */
    @Test
    public void aNewMemberJoinsFromTheDetailPostsAndLeaves() throws Exception {
        FeedTestSupport.signUp(app, "founder");
        // The community is created through the API while the founder is still the signed-in user.
        NetworkManager.getServiceV2(app).postCommunities(new PostCommunitiesRequest("Night singers", "We sing after midnight", 1)).blockingGet();
        Session.signUp("newcomer", "secret1", true);
        MainActivity main = MainScreenSupport.start(app);
        View root = main.getWindow().getDecorView();
        MainScreenSupport.view(root, BottomTabLayout.class).getTabAt(BottomTabs.Tab.COMMUNITY_TAB.ordinal()).select();
        // The Community tab has to show the community before its Popular page is opened.
        Session.runUntil(() -> Session.shows(root, "Night singers"));
        Session.tap(Session.find(root, v -> v instanceof TextView && "Popular".contentEquals(((TextView) v).getText())));
        // The first shown card is the community's card, which opens its detail.
        Session.tap(Session.find(root, v -> v.getId() == R.id.containerView && v.isShown()));
        Session.runUntil(() -> main.findViewById(R.id.join_button) != null && main.findViewById(R.id.join_button).isShown());

        Session.tap(main.findViewById(R.id.join_button));
        // The chat input appears only after the join succeeds, so waiting for it confirms the
        // join.
        Session.runUntil(() -> main.findViewById(R.id.edit_text_chat).isShown());
        ((TextView) main.findViewById(R.id.edit_text_chat)).setText("Hello singers");
        Session.tap(main.findViewById(R.id.ripple_send_button));
        Session.runUntil(() -> Session.shows(root, "Hello singers"));
        assertTrue(Session.shows(root, "Hello singers"));

        main.onBackPressed();
        Session.runUntil(() -> Session.shows(root, "Members"));
        Session.tap(Session.find(root, v -> v instanceof TextView && "Members".contentEquals(((TextView) v).getText())));
        // A row counts only if part of it is actually on screen, because getGlobalVisibleRect
        // returns false for rows that are laid out but off screen.
        BooleanSupplier membersListIt = () -> Session.find(root, v -> v instanceof TextView
                && "Night singers".contentEquals(((TextView) v).getText()) && v.isShown() && v.getGlobalVisibleRect(new Rect())) != null;
        Session.runUntil(membersListIt);
        // The first card visible on screen is the one on the Members tab.
        Session.tap(Session.find(root, v -> v.getId() == R.id.containerView && v.isShown() && v.getGlobalVisibleRect(new Rect())));
        Session.runUntil(() -> main.findViewById(R.id.action_more) != null);
        Session.tap(main.findViewById(R.id.action_more).findViewById(R.id.textView));
        Session.pick("Leave community");
        // The join button shows again once leaving has gone through.
        Session.runUntil(() -> main.findViewById(R.id.join_button).isShown());
        main.onBackPressed();
        // The same check runs again after leaving, and it has to turn false, meaning the Members
        // tab no longer lists the community.
        Session.runUntil(() -> !membersListIt.getAsBoolean());
        assertFalse(membersListIt.getAsBoolean());
    }
}

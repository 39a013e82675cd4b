/*
 * The founder's flows on a community, each run inside a rule built by Session.server with the name
 * "founder". One test creates a community through the create screen. The others create it through
 * the API and open its detail with ProfileNavigator, as a tap in a list would. The UI results are
 * checked only after polling with Session.runUntil or FeedTestSupport.settle, because the network
 * results reach the main thread later. The edit and delete tests also read the founder's
 * communities back from the server, so they check the stored state and not only the screen.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.R;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.CommunityCreateActivity;
import com.lorrevik.android.activities.CommunityEditActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.fragments.CommunityCreateFragment;
import com.lorrevik.android.fragments.CommunityListFragment;
import com.lorrevik.android.fragments.CommunityMemberListFragment;
import com.lorrevik.android.model.CommunityListType;
import com.lorrevik.android.model.network.request.PostCommunitiesRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ProfileNavigator;

/** A community's founder: creating it on the create screen, then editing it, its members, finding it, the founder's communities. */
@RunWith(RobolectricTestRunner.class)
public class CommunityCreateTest {
    /**
     * As an ExternalResource, the rule does its setup before each test and its teardown after it.
     */
    @Rule
    public final ExternalResource server = Session.server("founder");

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aCreatedCommunityIsListedAmongTheFoundersCommunities() throws Exception {
        // The list is shown before the community exists, so the later check proves the list picks
        // up a community created after it first loaded.
        CommunityListFragment mine = FeedTestSupport.show(CommunityListFragment.getInstance(CommunityListType.MEMBER));
        FragmentActivity create = Robolectric.buildActivity(CommunityCreateActivity.class,
                CommunityCreateActivity.createIntent(app)).setup().get();
        FeedTestSupport.settle();
        // The create activity's first fragment is the form; its name and description fields are
        // filled directly, not by typing.
        CommunityCreateFragment form = (CommunityCreateFragment) create.getSupportFragmentManager().getFragments().get(0);
        form.mCommunityName.setText("Night singers");
        form.mCommunityDesc.setText("We sing after midnight");
        create.findViewById(R.id.action_save).performClick();
        FeedTestSupport.settle();

        // A finishing create activity shows that the save went through and the screen closed
        // itself.
        assertTrue(create.isFinishing());
        // The list's activity is brought back to the front, as the user returns to it, so that the
        // list can show the new community.
        MainScreenSupport.comeBack(mine.requireActivity());
        FeedTestSupport.settle();
        assertTrue(FeedTestSupport.texts(mine.requireView()).contains("Night singers"));
    }

    /** The founder's community "Night singers", opened as a tap on it in a list opens it. */
    private MainActivity openCommunity() throws Exception {
        int community = Session.api().postCommunities(new PostCommunitiesRequest("Night singers", "We sing after midnight", 1))
                .blockingGet().getData().getCommunityId();
        MainActivity main = MainScreenSupport.start(app);
        // Waiting for the description text ensures the detail has loaded before the test uses its
        // toolbar.
        ProfileNavigator.pushCommunityDetailById(community, main);
        Session.runUntil(() -> Session.shows(main.getWindow().getDecorView(), "We sing after midnight"));
        return main;
    }

    /** Picks an item of the community's more menu, the toolbar's last action. */
    private static void more(MainActivity main, String item) {
        // The clickable part of the toolbar action is its inner textView; Session.pick then
        // chooses the menu entry by its text.
        main.findViewById(R.id.action_more).findViewById(R.id.textView).performClick();
        Session.pick(item);
    }

    /** The community's share action sends its link. */
    @Test
    public void theCommunityIsSharedWithItsLink() throws Exception {
        MainActivity main = openCommunity();
        Session.tap(main.findViewById(R.id.action_share).findViewById(R.id.textView));
        // Started intents come back one at a time in the order they were started; the loop skips
        // any that came before the chooser.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(main).getNextStartedActivity();
        }

        // The chooser wraps the share intent in EXTRA_INTENT, and the link is that intent's
        // EXTRA_TEXT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Pattern.quote makes the host's dots and slashes literal, and the id must be one or more
        // digits, as in API_HOST + "communities/17"; the text is also the failure message.
        assertTrue(text, text.matches(java.util.regex.Pattern.quote(com.lorrevik.android.BuildConfig.API_HOST + "communities/") + "\\d+"));
    }

    @Test
    public void theFounderRenamesTheCommunityOnTheEditScreen() throws Exception {
        MainActivity main = openCommunity();
        more(main, "Edit community");
        Intent started = shadowOf(main).getNextStartedActivity();
        // An intent without a component counts as a non-match, so the loop keeps popping until the
        // edit activity's intent appears.
        while (!CommunityEditActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName())) {
            started = shadowOf(main).getNextStartedActivity();
        }
        // The captured intent is used to build the edit activity, so the community id it carries
        // reaches the edit screen.
        FragmentActivity edit = Robolectric.buildActivity(CommunityEditActivity.class, started).setup().get();
        Session.runUntil(() -> edit.findViewById(R.id.edit_name) != null);
        ((TextView) edit.findViewById(R.id.edit_name)).setText("Midnight singers");
        Session.tap(edit.findViewById(R.id.menu_done));
        Session.runUntil(edit::isFinishing);

        int founder = UserPreferences.getInstance(app).getUserId();
        // The server is asked directly, and the first entry is the renamed community because the
        // founder has only this one.
        assertEquals("Midnight singers", Session.api().getUsersUserCommunities(founder, 20, 0).blockingGet().get(0).getName());
        // Returning to the main activity has to show the new name on the detail screen as well.
        MainScreenSupport.comeBack(main);
        Session.runUntil(() -> Session.shows(main.getWindow().getDecorView(), "Midnight singers"));
        assertTrue(Session.shows(main.getWindow().getDecorView(), "Midnight singers"));
    }

    @Test
    public void aDeletedCommunityLeavesTheFoundersCommunities() throws Exception {
        CommunityListFragment mine = FeedTestSupport.show(CommunityListFragment.getInstance(CommunityListType.MEMBER));
        MainActivity main = openCommunity();
        // The list must show the community before the delete, so its absence afterwards comes from
        // the delete and not from a list that had not loaded yet.
        Session.runUntil(() -> FeedTestSupport.texts(mine.requireView()).contains("Night singers"));
        more(main, "Delete community");
        Session.runUntil(() -> Session.dialogShows("Delete"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirmation dialog's button is found by its exact text "Delete" and tapped.
        Session.tap(Session.find(dialog, v -> v instanceof TextView && "Delete".contentEquals(((TextView) v).getText())));
        FeedTestSupport.settle();

        int founder = UserPreferences.getInstance(app).getUserId();
        // An empty answer from the server shows that the community was deleted there, not only
        // hidden in the app.
        assertTrue(Session.api().getUsersUserCommunities(founder, 20, 0).blockingGet().isEmpty());
        assertFalse(FeedTestSupport.texts(mine.requireView()).contains("Night singers"));
    }

    /**
     * This can return null until the member list has been pushed, which is why the wait below
     * checks for null first.
     */
    private static CommunityMemberListFragment members(MainActivity main) {
        return MainScreenSupport.fragment(main.getSupportFragmentManager(), CommunityMemberListFragment.class);
    }

    @Test
    public void theMemberListShowsTheFounder() throws Exception {
        MainActivity main = openCommunity();
        more(main, "Community member");
        // The wait matches the exact text "founder " with its trailing space.
        Session.runUntil(() -> members(main) != null && Session.shows(members(main).requireView(), "founder "));
        assertTrue(Session.shows(members(main).requireView(), "founder "));
    }

    @Test
    public void aSearchByNameFindsTheCommunity() throws Exception {
        Session.api().postCommunities(new PostCommunitiesRequest("Night singers", "We sing after midnight", 1)).blockingGet();
        MainActivity main = MainScreenSupport.start(app);
        // as the Community tab's search box sends the words typed
        ProfileNavigator.pushCommunitySearchResultByQuery("singers", main);
        View root = main.getWindow().getDecorView();
        Session.runUntil(() -> Session.shows(root, "Night singers"));
        assertTrue(Session.shows(root, "Night singers"));
    }

    @Test
    public void theFoundersPageListsTheCommunitiesWithoutARetry() throws Exception {
        Session.api().postCommunities(new PostCommunitiesRequest("Night singers", "We sing after midnight", 1)).blockingGet();
        MainActivity main = MainScreenSupport.start(app);
        // as the community count of a profile opens it
        ProfileNavigator.pushCommunityUserCommunityList(UserPreferences.getInstance(app).getUserId(), main);
        View root = main.getWindow().getDecorView();
        Session.runUntil(() -> Session.shows(root, "Night singers"));
        assertTrue(Session.shows(root, "Night singers"));
        // find returns null when no retry button is shown anywhere in the window, which means the
        // list loaded on its first try.
        assertFalse(Session.find(root, v -> v.getId() == R.id.retry_button && v.isShown()) != null);
    }
}

/*
 * Robolectric tests of the profile pages inside the main screen: my page tab, another user's page
 * and what its buttons and menus open. Unlike the playlist tests, a new server is started and
 * stopped around each test, so every test begins with empty server data. Tests sign up the user
 * whose page is visited first and the acting user last, build data through `Session`'s API, then
 * open the main screen and wait with `Session.runUntil` until fragments and text appear.
 */
package com.lorrevik.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.blockuserlist.BlockUserListActivity;
import com.lorrevik.android.common.activities.ReportActivity;
import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.databinding.ItemProfileHeaderBinding;
import com.lorrevik.android.databinding.ProfileSnsPanelBinding;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.FollowAndFollowerListFragment;
import com.lorrevik.android.fragments.PlayHistoryFragment;
import com.lorrevik.android.fragments.ProfileFragment;
import com.lorrevik.android.model.network.request.PostPlayerGiftRequest;
import com.lorrevik.android.model.network.request.PostPostsPostIdPlayRequest;
import com.lorrevik.android.supporter.GiftSupporterUserListFragment;
import com.lorrevik.android.usersoundlist.UserSoundListFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import unnamed.ProfileNavigator;

/** The profile screens of the main screen: my page tab, another user's page, its follow button and follower list. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Per instance, since `start` makes a new server for each test.
     */
    private ApiServer server;
    /**
     * Set by `openMain`; `current` and `header` read it, so `openMain` must run first.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        // Done before any activity is opened.
        MainScreenSupport.bindMusicService(Session.app());
    }

    @After
    public void stop() {
        // Ends the main screen before the server it talks to is stopped.
        MainScreenSupport.end();
        server.stop();
    }

    private MainActivity openMain() throws InterruptedException {
        // Waits until a fragment sits in the main container before returning.
        main = MainScreenSupport.open(MainActivity.class, null);
        Session.runUntil(() -> current() != null);
        return main;
    }

    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private ItemProfileHeaderBinding header(ProfileFragment profile) {
        // Assumes the first child of the list is the header, which holds only while the list is
        // scrolled to its top.
        return Session.binding(profile.mRecyclerView.getChildAt(0));
    }

    /**
     * True when this view or any view under it is a shown `TextView` whose text equals `text`
     * exactly.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void myPageTabShowsMyNameCountsAndPostedSound() throws Exception {
        Session.signUp("singer", "secret1", true);
        Session.postSound("Evening Song");
        openMain();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(BottomTabs.Tab.PROFILE_TAB.ordinal()).select();
        Session.runUntil(() -> current() instanceof ProfileFragment && ((ProfileFragment) current()).mRecyclerView.getChildCount() > 0);

        ProfileFragment profile = (ProfileFragment) current();
        ItemProfileHeaderBinding header = header(profile);
        assertTrue(shows(header.getRoot(), "singer"));
        // One posted sound gives a count of "1"; nobody follows yet, so the follower count is "0".
        assertEquals("1", header.profileTabs.textSoundCount.getText().toString());
        assertEquals("0", header.textFollowerCount.getText().toString());
        assertFalse(header.frameSns.btnFollow.isShown());
        // unmute, offered on a muted user's page alone, leaves nothing blank to tap on mine
        assertTrue(header.frameSns.btnUnmute.getWidth() < 8 || header.frameSns.btnUnmute.getHeight() < 8);

        // Scrolls to the first row after the header so the sound row gets bound.
        profile.mRecyclerView.scrollToPosition(1);
        Session.runUntil(() -> shows(profile.mRecyclerView, "Evening Song"));
        assertTrue(shows(profile.mRecyclerView, "Evening Song"));

        // the sound count opens the list of my sounds
        profile.mRecyclerView.scrollToPosition(0);
        // After scrolling back the header is read by adapter position, since child 0 need not be
        // the header until the list is laid out again.
        Session.runUntil(() -> profile.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        Session.<ItemProfileHeaderBinding>binding(profile.mRecyclerView.findViewHolderForAdapterPosition(0).itemView)
                .profileTabs.layoutSound.performClick();
        // The list of my sounds must show the sound and not its empty message.
        Session.runUntil(() -> current() instanceof UserSoundListFragment && shows(current().requireView(), "Evening Song"));
        assertTrue(shows(current().requireView(), "Evening Song"));
        assertFalse(shows(current().requireView(), "No sounds yet"));
    }

    @Test
    public void followingFromAnotherUsersPageCountsAndListsMeUntilTheUnfollow() throws Exception {
        int tenor = Session.signUp("tenor", "secret1", true);
        Session.signUp("fan", "secret1", true);
        openMain();
        // as a tap on a user in a feed opens the page
        ProfileNavigator.pushProfile(tenor, main);
        Session.runUntil(() -> current() instanceof ProfileFragment && ((ProfileFragment) current()).mRecyclerView.getChildCount() > 0);
        ProfileFragment profile = (ProfileFragment) current();
        // The page opened for the visited user has that user's name as its toolbar title.
        assertEquals("tenor", profile.mToolbar.getTitle().toString());

        header(profile).frameSns.btnFollow.performClick();
        // Waits first for the server to record the follow, then for the header to show it.
        Session.runUntil(() -> Session.api().getUsersUserFollowers(tenor, 20, 0).blockingGet().size() == 1);
        Session.runUntil(() -> "1".contentEquals(header(profile).textFollowerCount.getText()));
        ItemProfileHeaderBinding header = header(profile);
        assertEquals("1", header.textFollowerCount.getText().toString());
        // The follow button has turned into an unfollow button.
        assertEquals(View.VISIBLE, header.frameSns.btnUnfollow.getVisibility());

        Session.tap(header.followerCountLayout);
        // The follower row's text ends in a space, and the match is exact, so the space is needed.
        Session.runUntil(() -> current() instanceof FollowAndFollowerListFragment && shows(current().requireView(), "fan "));
        assertTrue(shows(current().requireView(), "fan "));
        // The first follow button in the follower list is not shown.
        assertFalse(current().requireView().findViewById(R.id.btn_follow).isShown());

        main.onBackPressed();
        Session.runUntil(() -> current() instanceof ProfileFragment && ((ProfileFragment) current()).mRecyclerView.getChildCount() > 0);
        // the page takes no second tap within a second of the follow
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The header is read again from the current fragment, as the page was rebuilt after going
        // back.
        header((ProfileFragment) current()).frameSns.btnUnfollow.performClick();
        Session.runUntil(() -> Session.api().getUsersUserFollowers(tenor, 20, 0).blockingGet().isEmpty());
        assertEquals(0, Session.api().getUsersUserFollowers(tenor, 20, 0).blockingGet().size());
    }

    @Test
    public void aPageThatFailsToLoadOffersARetryThatLoadsIt() throws Exception {
        int tenor = Session.signUp("tenor", "secret1", true);
        Session.signUp("fan", "secret1", true);
        openMain();
        // Maintenance is on before the page is pushed, so its first load fails.
        server.setMaintenance(true);
        ProfileNavigator.pushProfile(tenor, main);
        Session.runUntil(() -> current() instanceof ProfileFragment
                && ((ProfileFragment) current()).mNetworkErrorView.getVisibility() == View.VISIBLE);
        ProfileFragment profile = (ProfileFragment) current();
        assertEquals(View.VISIBLE, profile.mNetworkErrorView.getVisibility());
        // While the error view shows, the list is hidden.
        assertEquals(View.GONE, profile.mRecyclerView.getVisibility());

        // Turned off before the retry, so the retried load succeeds.
        server.setMaintenance(false);
        profile.mNetworkErrorView.findViewById(R.id.retry_button).performClick();
        Session.runUntil(() -> profile.mRecyclerView.getChildCount() > 0);
        assertEquals(View.GONE, profile.mNetworkErrorView.getVisibility());
        assertEquals("tenor", profile.mToolbar.getTitle().toString());
    }

    /** Another user's page, opened as a tap on a user in a feed opens it. */
    private ProfileFragment openProfile(int user) throws InterruptedException {
        openMain();
        ProfileNavigator.pushProfile(user, main);
        Session.runUntil(() -> current() instanceof ProfileFragment && ((ProfileFragment) current()).mRecyclerView.getChildCount() > 0);
        return (ProfileFragment) current();
    }

    /** Picks the item at {@code index} of the page's more menu (of the items it shows). */
    private static void pickMore(ProfileFragment profile, int index) {
        // Opens the page's more menu, then waits for its list to show.
        profile.requireView().findViewById(R.id.btn_setting).performClick();
        Session.runUntil(() -> menu() != null);
        // Passes the row view at `index` among the list's children, with its position and item id.
        menu().performItemClick(menu().getChildAt(index), index, menu().getItemIdAtPosition(index));
    }

    /** Confirms the question that the page asks with its positive button. */
    private static void confirm(ProfileFragment profile) {
        Session.runUntil(() -> question(profile) != null);
        question(profile).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * The first child dialog fragment of the page whose dialog is an `AlertDialog`; null when the
     * page shows none.
     */
    private static AlertDialog question(ProfileFragment profile) {
        for (Fragment f : profile.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() instanceof AlertDialog) {
                return (AlertDialog) ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    @Test
    public void blockingFromAnotherUsersPageAsksFirstAndListsTheUserAlone() throws Exception {
        int tenor = Session.signUp("tenor", "secret1", true);
        Session.signUp("fan", "secret1", true);
        ProfileFragment profile = openProfile(tenor);

        // the more button's menu offers the block, which asks for a confirmation first
        pickMore(profile, 0);
        Session.runUntil(() -> question(profile) != null);
        // Nothing is blocked while the question is still open.
        assertTrue(Session.api().getMypageUsersBlock(20, 0).blockingGet().isEmpty());
        confirm(profile);
        Session.runUntil(() -> Session.api().getMypageUsersBlock(20, 0).blockingGet().size() == 1);

        // Settings > Blocked users: the user, without the empty message
        FragmentActivity blocked = Robolectric.buildActivity(BlockUserListActivity.class,
                BlockUserListActivity.createIntent(Session.app())).setup().get();
        Session.runUntil(() -> shows(blocked.getWindow().getDecorView(), "tenor"));
        // The blocked-user list shows the user and not its empty message.
        assertFalse(shows(blocked.getWindow().getDecorView(), blocked.getString(R.string.empty_block_user_title)));
    }

    @Test
    public void aPremiumMemberMutesAFollowedUserAfterTheConfirmation() throws Exception {
        int tenor = Session.signUp("tenor", "secret1", true);
        // The acting user is a premium member, made through `Session.signUpPremium`.
        Session.signUpPremium("fan");
        // The follow is made through the API before the page opens, so the page opens on a
        // followed user.
        NetworkManager.getServiceV21(Session.app()).postUsersUserFollow(tenor).blockingGet();
        ProfileFragment profile = openProfile(tenor);
        // Waits until the main screen reports premium, before the more menu is used.
        Session.runUntil(main::isJoiningPremium);

        pickMore(profile, 0); // mute, offered for a followed user
        confirm(profile);
        Session.runUntil(() -> !Session.api().getMypageUsersMute(20, 0).blockingGet().isEmpty());
        // The mute list holds the muted user's screen name.
        assertEquals("tenor", Session.api().getMypageUsersMute(20, 0).blockingGet().get(0).screenName);

        // the page offers the unmute now: each control of its row stays whole on the screen, Share too, and Unmute and
        // Favorite beside it are told apart
        Session.runUntil(() -> header(profile).frameSns.btnUnmute.getWidth() >= 8);
        ProfileSnsPanelBinding panel = header(profile).frameSns;
        // The unmute icon is the first child of its button.
        ImageView unmute = (ImageView) panel.btnUnmute.getChildAt(0);
        for (ImageView control : new ImageView[] {unmute, panel.btnFavorite, panel.imgShare}) {
            int[] at = new int[2];
            control.getLocationOnScreen(at);
            // Each control must be shown, at least 8 px high, at least as wide as its icon, and
            // inside the root's width; e.g. a 96 px control at x 1000 in a 1080 px root ends at
            // 1096 and fails.
            assertTrue(control.getContentDescription() + " is cut", control.isShown() && control.getHeight() >= 8 && at[0] >= 0
                    && control.getWidth() >= control.getDrawable().getIntrinsicWidth() && at[0] + control.getWidth() <= control.getRootView().getWidth());
        }
        // The unfollow label fits on one line.
        assertEquals(1, ((TextView) panel.btnUnfollow.getChildAt(0)).getLineCount());
        // The cast takes both backgrounds to be plain colors; the two colors must differ.
        assertNotEquals(((ColorDrawable) unmute.getBackground()).getColor(), ((ColorDrawable) panel.btnFavorite.getBackground()).getColor());
        Session.tap(panel.imgShare); // offers the page's address to the apps that share
        // Sharing starts a chooser rather than a given app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    @Config(qualifiers = "ja")
    public void theReportOfAUserOpensTheReportPage() throws Exception {
        int tenor = Session.signUp("tenor", "secret1", true);
        Session.signUp("fan", "secret1", true);
        ProfileFragment profile = openProfile(tenor);

        pickMore(profile, 0); // the report is offered where the app runs in Japanese
        Intent report = shadowOf(main).getNextStartedActivity();
        // Skips started intents that name no component until the first one that does, or until the
        // queue runs out.
        while (report != null && report.getComponent() == null) {
            report = shadowOf(main).getNextStartedActivity();
        }
        // The report page is opened by class.
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void theSupportersOfAPageOpenTheListOfWhoGaveGifts() throws Exception {
        int tenor = Session.signUp("tenor", "secret1", true);
        long song = Session.postSound("Evening Song");
        Session.signUp("fan", "secret1", true);
        // The fan calls the points bonus endpoint before sending the gift to the tenor's sound.
        Session.api().postPointsBonus().blockingGet();
        Session.api().postPlayerGifts(song, new PostPlayerGiftRequest("hakushu", 0)).blockingAwait();
        ProfileFragment profile = openProfile(tenor);

        // Tapping the page's gift-user view opens the list of supporters, where the fan shows up.
        Session.tap(header(profile).giftUserView.getRoot());
        Session.runUntil(() -> current() instanceof GiftSupporterUserListFragment && shows(current().requireView(), "fan "));
        assertTrue(shows(current().requireView(), "fan "));
    }

    /** My page's more menu → play history: the sounds the user played, newest first. */
    @Test
    public void playHistoryFromMyPagesMoreMenuListsThePlayedSound() throws Exception {
        Session.signUp("singer", "secret1", true);
        long song = Session.postSound("Evening Song");
        Session.signUp("listener", "secret1", true);
        // The listener's play of the singer's sound is recorded through the API before my page
        // opens.
        Session.api().postPostsPostIdPlay(song, new PostPostsPostIdPlayRequest(false, false, null)).blockingAwait();
        openMain();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(BottomTabs.Tab.PROFILE_TAB.ordinal()).select();
        Session.runUntil(() -> current() instanceof ProfileFragment && ((ProfileFragment) current()).mRecyclerView.getChildCount() > 0);

        // The more button is matched both by id and by its one-character text built from 0xe210;
        // the cast runs only once the id matches.
        View more = Session.find(current().requireView(), v -> v.getId() == R.id.btn_setting
                && String.valueOf((char) 0xe210).contentEquals(((TextView) v).getText()));
        Session.tap(more);
        Session.runUntil(() -> menu() != null);
        ListView items = menu();
        // Takes the first shown text in the menu, which is the play history item.
        View history = Session.find(items, v -> v instanceof TextView && v.isShown());
        // Climbs from the text up to the row that is the list's direct child, which is the view
        // the click and position lookup are given.
        while (history.getParent() != items) {
            history = (View) history.getParent();
        }
        // The row's position is found from the row itself; the id passed is 0.
        items.performItemClick(history, items.getPositionForView(history), 0);
        Session.runUntil(() -> current() instanceof PlayHistoryFragment && shows(current().requireView(), "Evening Song"));
        assertTrue(shows(current().requireView(), "Evening Song"));
    }

    /** The list of the popup menu that is showing. */
    @SuppressWarnings("unchecked")
    private static ListView menu() {
        // The root view of each window the window manager holds, popups included, read through
        // reflection on its `mViews` field.
        java.util.List<View> roots;
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            roots = (java.util.List<View>) views.get(global.getMethod("getInstance").invoke(null));
        } catch (ReflectiveOperationException e) {
            // Any reflection failure ends the test, as the menu cannot be found without that list.
            throw new IllegalStateException(e);
        }
        // Roots are checked in the list's order, so when several windows hold a shown `ListView`,
        // the first wins.
        for (View root : roots) {
            View list = find(root);
            if (list != null && list.isShown()) {
                return (ListView) list;
            }
        }
        return null;
    }

    /**
     * Depth-first like `shows`, returning the first `ListView` met, the root included, or null.
     */
    private static View find(View v) {
        if (v instanceof ListView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}

/*
 * Opens single screens and feed cells under Robolectric and checks that the views their layouts
 * bind show the values the screens' code sets. A local API server runs once for the class, and
 * leave() ends whatever each test started through MainScreenSupport before the next test. Most
 * tests build an activity up to resumed and read views by id. The two main-screen tests sign a
 * user up, start MainActivity through MainScreenSupport, and drive it with Session.tap and
 * Session.runUntil. The feed tests bind FeedCellType.FEED to a holder built with a recording click
 * listener and a bare lifecycle owner, with no activity at all.
 */
package com.lorrevik.android.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.AcknowledgementActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.common.activities.EmbeddedWebViewActivity;
import com.lorrevik.android.common.activities.ReportActivity;
import com.lorrevik.android.common.offerwall.OfferwallActivity;
import com.lorrevik.android.activities.FeedBackActivity;
import com.lorrevik.android.custom.BottomTabLayout;
import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.FeedCellType;
import com.lorrevik.android.databinding.ItemBaseImageCollabFeedViewBinding;
import com.lorrevik.android.databinding.ItemFeedViewBinding;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.CommunityMainFragment;
import com.lorrevik.android.model.EmbeddedWebScreenType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedTapActions;
import com.lorrevik.android.model.FeedType;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.network.request.PostCommunitiesRequest;
import com.lorrevik.android.model.util.BuildConfigHelper;
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import unnamed.FeedCellClickListener;

/** Screens that show their layouts through data binding, view binding and ButterKnife, with the values their code sets. */
@RunWith(RobolectricTestRunner.class)
public class ScreenBindingTest {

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

    /**
     * Application context used for intents, resources, strings and preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void acknowledgementShowsTheLicencesAndTheLogoGlyph() {
        Activity screen = Robolectric.buildActivity(AcknowledgementActivity.class,
                AcknowledgementActivity.createIntent(app)).setup().get();
        // the binding names these views licenses and nanaLogo
        TextView licenses = screen.findViewById(R.id.summary);
        TextView logo = screen.findViewById(R.id.title);
        assertTrue(licenses.getText().toString().startsWith("This app uses the following open source libraries"));
        // Compared as the exact escaped character, not as readable text.
        assertEquals("\ue611", logo.getText().toString());
    }

    @Test
    public void reportLoadsItsUrlUnderItsTitle() {
        // Robolectric's WebView does not fetch pages; it only records the last URL loaded, which
        // the assertion below reads.
        Activity screen = Robolectric.buildActivity(ReportActivity.class,
                ReportActivity.createIntent(app, "http://localhost/report/user/7")).setup().get();
        Toolbar toolbar = screen.findViewById(com.lorrevik.android.common.R.id.toolbar);
        assertEquals(app.getString(com.lorrevik.android.common.R.string.lbl_report), toolbar.getTitle().toString());
        // The no-internet container is gone, so the web view is what the screen shows.
        assertEquals(View.GONE, screen.findViewById(com.lorrevik.android.common.R.id.no_internet_container).getVisibility());
        WebView web = screen.findViewById(com.lorrevik.android.common.R.id.web_view);
        assertEquals("http://localhost/report/user/7", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aFileChooserWhosePermissionTheUserDeniesAnswersTheReportPage() {
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class,
                ReportActivity.createIntent(app, "http://localhost/report/user/7")).setup().get();
        WebView web = screen.findViewById(com.lorrevik.android.common.R.id.web_view);
        List<Uri[]> answers = new ArrayList<>();
        // the page's file input, as the web engine hands it to the screen
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, new WebChromeClient.FileChooserParams() {
            // Stands in for the page's file input. Only the mode, the accepted types and the
            // intent carry values; title and filename hint are null.
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        });

        // The chooser requested a permission. Its request code is fed back with a denial, as when
        // the user refuses.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});

        // Even after the denial, the screen answers the page's callback exactly once, with null.
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void aToolbarThatNoCodeTitlesReadsItsScreensName() {
        // No code on this screen sets the toolbar's title, yet it reads "Live latency".
        Activity screen = Robolectric.buildActivity(SettingLiveLatencyActivity.class, SettingLiveLatencyActivity.createIntent(app)).setup().get();
        Toolbar toolbar = screen.findViewById(com.lorrevik.android.common.R.id.toolbar);
        assertEquals("Live latency", toolbar.getTitle().toString());
    }

    @Test
    public void embeddedWebViewShowsTheTitleAndPageOfItsScreenType() {
        Activity screen = Robolectric.buildActivity(EmbeddedWebViewActivity.class,
                EmbeddedWebViewActivity.createIntent(app, EmbeddedWebScreenType.PRIVACY_POLICY)).setup().get();
        Toolbar toolbar = screen.findViewById(com.lorrevik.android.common.R.id.toolbar);
        assertEquals(app.getString(EmbeddedWebScreenType.PRIVACY_POLICY.getTitleResourceId()), toolbar.getTitle().toString());
        WebView web = screen.findViewById(com.lorrevik.android.common.R.id.web_view);
        assertEquals(EmbeddedWebScreenType.PRIVACY_POLICY.getUrl(), shadowOf(web).getLastLoadedUrl());
        // the page takes the room below the toolbar
        assertTrue(web.getWidth() > 0 && web.getHeight() > 0);
    }

    @Test
    public void offerwallWithoutAnOfferShowsItsNetworkErrorView() throws Exception {
        // Without an offer, the hidden web view and shown error view are expected within about 2
        // s: 100 rounds of 20 ms.
        Activity screen = Robolectric.buildActivity(OfferwallActivity.class, OfferwallActivity.createIntent(app)).setup().get();
        View error = screen.findViewById(com.lorrevik.android.common.R.id.network_error_view);
        View web = screen.findViewById(com.lorrevik.android.common.R.id.offerwall_web_view);
        // Sleeping lets background work finish, and idling then runs the main-thread callbacks it
        // posted. The loop stops as soon as the web view leaves VISIBLE.
        for (int i = 0; i < 100 && web.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
    }

    /** A view that opens and closes itself starts closed, and a merged field between icon buttons is one row: the
     * Community tab's search opens from its action, over the pages, and searches the words typed. */
    @Test
    public void theCommunitySearchOpensFromItsActionAndSearchesTheWordsTyped() throws Exception {
        // The community is created before the main screen opens, so the search has something to
        // find.
        Session.signUp("searcher", "secret1", true);
        Session.api().postCommunities(new PostCommunitiesRequest("Night singers", "We sing after midnight", 1)).blockingGet();
        MainActivity main = MainScreenSupport.start((Application) app);
        View root = main.getWindow().getDecorView();
        // Selects the Community tab by the enum's ordinal, used as the tab position.
        MainScreenSupport.view(root, BottomTabLayout.class).getTabAt(BottomTabs.Tab.COMMUNITY_TAB.ordinal()).select();
        Session.runUntil(() -> MainScreenSupport.fragment(main.getSupportFragmentManager(), CommunityMainFragment.class) != null);
        View community = MainScreenSupport.fragment(main.getSupportFragmentManager(), CommunityMainFragment.class).requireView();
        // The search box starts gone until its action opens it.
        View box = community.findViewById(R.id.search_box);
        assertEquals(View.GONE, box.getVisibility());

        Toolbar toolbar = community.findViewById(R.id.toolbar);
        // The tap goes to the action view's text view, and Session.tap climbs from there to the
        // nearest clickable parent.
        Session.tap(toolbar.getMenu().findItem(R.id.action_search).getActionView().findViewById(R.id.text_view));
        Session.runUntil(() -> box.isShown() && box.getHeight() > 0);
        // (under the bars, over the pages it searches)
        assertTrue(box.getBottom() <= community.findViewById(R.id.coordinator_layout).getTop());
        EditText field = MainScreenSupport.view(box, EditText.class);
        ViewGroup row = (ViewGroup) field.getParent();
        // The field's row holds exactly three parts. Each must be shown, at least 48 x 48 px, and
        // start at or right of the previous part's right edge, so none overlap.
        assertEquals(3, row.getChildCount());
        for (int i = 0; i < 3; i++) {
            View part = row.getChildAt(i);
            // For i = 0 the bound is 0; for i = 1 it is the right edge of child 0, and for i = 2
            // the right edge of child 1.
            int after = i == 0 ? 0 : row.getChildAt(i - 1).getRight();
            assertTrue(part.toString(), part.isShown() && part.getWidth() >= 48 && part.getHeight() >= 48 && part.getLeft() >= after);
        }
        field.setText("singers");
        // The search runs from the keyboard's search action, not from a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Session.runUntil(() -> Session.shows(root, "Night singers"));
        assertTrue(Session.shows(root, "Night singers"));
    }

    /** Home's search action, then Search: the search screen shows one field with one Clear, which clears the words typed there. */
    @Test
    public void theSearchScreenShowsOneFieldWhoseClearClearsTheWordsTyped() throws Exception {
        Session.signUp("finder", "secret1", true);
        MainActivity main = MainScreenSupport.start((Application) app);
        View root = main.getWindow().getDecorView();
        // Home's search action shows a Search button, which leads to the search screen. Each step
        // waits for the next view to be shown before tapping it.
        Session.tap(root.findViewById(R.id.text_action));
        Session.runUntil(() -> Session.find(root, v -> v.getId() == R.id.button_search && v.isShown()) != null);
        Session.tap(Session.find(root, v -> v.getId() == R.id.button_search && v.isShown()));
        Session.runUntil(() -> root.findViewById(R.id.search_container) != null);
        // fields[0] counts shown EditTexts and fields[1] counts clear buttons. The predicate
        // always returns false, so find walks the whole tree just to count.
        int[] fields = {0, 0};
        Session.find(root.findViewById(R.id.search_container), v -> {
            fields[0] += v instanceof EditText && v.isShown() ? 1 : 0;
            fields[1] += v.getId() == R.id.clear_button ? 1 : 0;
            return false;
        });
        assertEquals(1, fields[0]);
        assertEquals(1, fields[1]);
        EditText field = root.findViewById(R.id.tv_search);
        field.setText("Rain");
        View clear = root.findViewById(R.id.clear_button);
        // The clear button is waited for only after text is entered.
        Session.runUntil(clear::isShown);
        // (its word is measured 1 px a letter under these tests' graphics, so it is clicked, not tapped)
        assertTrue(clear.isShown() && clear.getHeight() >= 48);
        clear.performClick();
        assertEquals("", field.getText().toString());
    }

    @Test
    public void feedItemShowsTheFeedAndATapReachesTheListener() {
        List<Feed> tapped = new ArrayList<>();
        // The holder's listener records each feed tap into tapped.
        RecyclerView.ViewHolder holder = feedHolder(tapped);
        Feed feed = feed();
        FeedCellType.FEED.onBindViewHolder(holder, feed);

        // The cell sits two includes deep: the item's base feed view, then its base image collab
        // view.
        ItemBaseImageCollabFeedViewBinding cell = ItemFeedViewBinding.bind(holder.itemView).baseFeedView.baseImageCollabFeedView;
        assertEquals("Morning Song", cell.txtSongTitle.getText().toString());
        assertEquals("Ann", cell.txtArtist.getText().toString());
        // The caption's escaped slash, set as a\/b, shows as a/b.
        assertEquals("a/b", cell.txtSongDescription.getText().toString());
        // The user name " Mia " shows trimmed to "Mia".
        assertEquals("Mia", cell.textUserNameLeftJustified.getText().toString());
        assertEquals("3", cell.feedItemApplause.getText().toString());
        assertEquals(View.VISIBLE, cell.feedItemApplause.getVisibility());
        // the play count shows on the user's own items only
        assertEquals(View.GONE, cell.feedItemPlay.getVisibility());
        // A click on the container reaches onFeedClick with the very Feed object that was bound.
        cell.itemLayoutContainer.performClick();
        assertEquals(1, tapped.size());
        assertEquals(feed, tapped.get(0));
    }

    @Test
    public void anObservableChangeRebindsTheViewOfAnIncludeOfAnInclude() {
        RecyclerView.ViewHolder holder = feedHolder(new ArrayList<>());
        FeedCellType.FEED.onBindViewHolder(holder, feed());
        ItemFeedViewBinding binding = ItemFeedViewBinding.bind(holder.itemView);

        // Changing the view model's observables schedules a rebind. Idling the main looper runs it
        // down into the nested include's views.
        binding.getViewmodel().getTitle().set("Evening Song");
        binding.getViewmodel().getShouldShowApplause().set(false);
        ShadowLooper.idleMainLooper();
        ItemBaseImageCollabFeedViewBinding cell = binding.baseFeedView.baseImageCollabFeedView;
        assertEquals("Evening Song", cell.txtSongTitle.getText().toString());
        assertEquals(View.GONE, cell.feedItemApplause.getVisibility());
    }

    @Test
    public void feedbackShowsItsButterKnifeViewsWithTheDeviceAndTheUser() {
        Activity screen = Robolectric.buildActivity(FeedBackActivity.class, FeedBackActivity.newIntent(app)).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.lbl_title_activity_feed_back), toolbar.getTitle().toString());
        assertEquals(Build.VERSION.RELEASE, ((TextView) screen.findViewById(R.id.txt_os)).getText().toString());
        assertEquals(BuildConfigHelper.VERSION_NAME, ((TextView) screen.findViewById(R.id.txt_app_version)).getText().toString());
        assertEquals(String.valueOf(UserPreferences.getInstance(app).getUserId()), ((TextView) screen.findViewById(R.id.txt_user_id)).getText().toString());
        Spinner questions = screen.findViewById(R.id.spinner_question);
        assertEquals(app.getResources().getStringArray(R.array.lbl_feed_back_questions)[0], questions.getSelectedItem().toString());
    }

    /**
     * Creates the holder through FEED's own factory, with the first FeedType value and a bare
     * lifecycle owner. Only onFeedClick records anything.
     */
    private RecyclerView.ViewHolder feedHolder(List<Feed> tapped) {
        FeedCellClickListener listener = new FeedCellClickListener() {
            @Override
            public void onUserClick(int userId, FeedTapActions actions) {
            }

            @Override
            public void onFeedClick(Feed feed, FeedTapActions actions) {
                tapped.add(feed);
            }

            @Override
            public void onOfficialAdClick(String videoUrl, FeedTapActions actions) {
            }
        };
        return FeedCellType.FEED.onCreateViewHolder(LayoutInflater.from(app), new FrameLayout(app),
                FeedType.values()[0], listener, new Owner());
    }

    /**
     * A feed with post id 5, user id 7, a play count of 12 and an applause count of 3. It carries
     * every field the cell binds, with an empty collaboration list.
     */
    private static Feed feed() {
        Feed feed = new Feed();
        feed.setPostId(5);
        feed.setTitle("Morning Song");
        feed.setArtist("Ann");
        feed.setCaption("a\\/b");
        feed.setCreatedAt("2020-01-01T00:00:00.000Z");
        feed.setPlayCount(12);
        feed.setApplauseCount(3);
        feed.setFeedUser(new FeedUser(7, " Mia ", null, null, null, false, false, null, null, false, null, new ArrayList<>()));
        feed.setCollabrationList(new ArrayList<>());
        return feed;
    }

    /**
     * Minimal LifecycleOwner for the feed holder. createUnsafe skips the main-thread check, and
     * the registry stays INITIALIZED because no event is ever sent to it.
     */
    static final class Owner implements LifecycleOwner {
        private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}

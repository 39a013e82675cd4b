package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.NanaSplashscreen;
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.fragments.DiscoverFragment;
import com.lorrevik.android.fragments.InstrumentalSuggestFragment;
import com.lorrevik.android.fragments.PlayerFragment;
import com.lorrevik.android.fragments.SearchFragment;
import com.lorrevik.android.fragments.SearchResultFragment;
import com.lorrevik.android.fragments.SearchResultLatestSoundFragment;
import com.lorrevik.android.model.event.HideAdEvent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apiserver.ApiServer;
import unnamed.DiscoverPresenter;
import unnamed.ProfileNavigator;

/** A keyword search opens the result tabs on the main screen; each tab lists what it finds. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTabsTest {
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
     * Home's search action opens discover, whose search button opens search over it. Discover waits behind
     * without its view, and an ad-hiding event (Settings' ad switch, a premium ticket) leaves it be.
     */
    @Test
    public void discoverWaitsBehindSearchThroughAnAdHidingEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "explorer");
        MainActivity main = MainScreenSupport.start(app);
        Session.tap(main.findViewById(R.id.text_action));
        DiscoverFragment discover = MainScreenSupport.fragment(main.getSupportFragmentManager(), DiscoverFragment.class);
        Session.tap(discover.requireView().findViewById(R.id.button_search));
        assertNull(discover.getView());

        RxBusProvider.getInstance().send(new HideAdEvent());
        FeedTestSupport.settle();
        // an event that throws ends the subscription (and, on a device, the app)
        assertFalse(((DiscoverPresenter) discover.mPresenter).feedDisposable.isDisposed());
        main.onBackPressed();
        FeedTestSupport.settle();
        assertTrue(discover.isResumed());
    }

    @Test
    public void eachResultTabListsWhatTheKeywordFinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "seeker");
        FeedTestSupport.postSound(app, "Rain Song", "soft rain at night", 0);
        FeedTestSupport.postSound(app, "Rain Backing", "for singers", 14);
        FeedTestSupport.signUp(app, "rainmaker");
        MainActivity main = MainScreenSupport.start(app);

        // what the search screen does when the user submits a keyword
        ProfileNavigator.pushSearchResult("rain", main, false, false);
        FeedTestSupport.settle();
        SearchResultFragment results = MainScreenSupport.fragment(main.getSupportFragmentManager(), SearchResultFragment.class);
        assertEquals("rain", results.mSearchedTextView.getText().toString());
        assertEquals(5, results.mTabLayout.getTabCount());

        assertTrue(tab(results, 0).contains("Rain Backing")); // instrumentals
        assertTrue(tab(results, 1).contains("Join premium")); // popular order: premium members only
        assertTrue(tab(results, 2).contains("Rain Backing")); // latest sounds, newest first
        assertTrue(tab(results, 3).stream().anyMatch(t -> t.trim().equals("rainmaker"))); // users
        List<String> captions = tab(results, 4);
        assertTrue(captions.contains("Rain Song") && !captions.contains("Rain Backing")); // the keyword in the caption
    }

    /** The Record tab's search opens over the tab and searches; Back comes back through it to the tab. */
    @Test
    public void theRecordTabsSearchGoesBackToTheRecordTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "recorder");
        MainActivity main = MainScreenSupport.start(app);
        Session.tap(Session.find(main.findViewById(R.id.bottom_tab_layout), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Record")));
        FeedTestSupport.settle();
        Session.tap(main.findViewById(R.id.search_layout));
        FeedTestSupport.settle();
        SearchFragment search = MainScreenSupport.fragment(main.getSupportFragmentManager(), SearchFragment.class);
        search.mSearchBox.setText("song");
        search.mSearchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Session.runUntil(() -> MainScreenSupport.fragment(main.getSupportFragmentManager(), SearchResultFragment.class) != null);

        main.onBackPressed();
        FeedTestSupport.settle();
        main.onBackPressed();
        FeedTestSupport.settle();
        assertTrue(MainScreenSupport.fragment(main.getSupportFragmentManager(), InstrumentalSuggestFragment.class).isVisible());
        assertTrue(main.findViewById(R.id.search_label).isShown());
        assertNotNull(main.findViewById(R.id.search_label).getAnimation()); // the search bar fades back in
    }

    /** nana://search/latest/<word>, as Android hands it to the app, lists on Latest the sounds whose title has the word; one opens in the player. */
    @Test
    public void aSearchLinkListsTheLatestSoundsWithItsWord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "vocalist");
        FeedTestSupport.postSound(app, "Evening Song", "", 0);
        FeedTestSupport.postSound(app, "Morning Song", "", 0);
        NanaSplashscreen splash = MainScreenSupport.open(NanaSplashscreen.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nana://search/latest/Evening")));
        Session.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainScreenSupport.bindMusicService(app);
        MainActivity main = MainScreenSupport.open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        Session.runUntil(() -> latest(main) != null && Session.shows(latest(main).requireView(), "Evening Song"));

        List<String> shown = FeedTestSupport.texts(latest(main).requireView());
        assertTrue(shown.contains("Evening Song") && !shown.contains("Morning Song"));
        Session.tap(Session.find(latest(main).requireView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Evening Song")));
        Session.runUntil(() -> MainScreenSupport.fragment(main.getSupportFragmentManager(), PlayerFragment.class) != null);
        assertNotNull(MainScreenSupport.fragment(main.getSupportFragmentManager(), PlayerFragment.class));
    }

    private static SearchResultLatestSoundFragment latest(MainActivity main) {
        SearchResultFragment results = MainScreenSupport.fragment(main.getSupportFragmentManager(), SearchResultFragment.class);
        return results == null ? null : MainScreenSupport.fragment(results.getChildFragmentManager(), SearchResultLatestSoundFragment.class);
    }

    /** Popular lists for premium members: an unpaid user's Join premium, in its button, opens the subscription portal. */
    @Test
    public void popularsJoinPremiumOpensTheSubscriptionPortal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "curious");
        MainActivity main = MainScreenSupport.start(app);
        ProfileNavigator.pushSearchResult("rain", main, false, false);
        FeedTestSupport.settle();
        SearchResultFragment results = MainScreenSupport.fragment(main.getSupportFragmentManager(), SearchResultFragment.class);
        View join = shown(results, 1).requireView().findViewById(R.id.button_register_premium);
        Session.tap(join.findViewById(R.id.title_register_premium));
        assertEquals(SubscriptionPortalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> tab(SearchResultFragment results, int position) throws InterruptedException {
        return FeedTestSupport.texts(shown(results, position).requireView());
    }

    /** Selects the tab and returns the page that the pager then shows. */
    private static Fragment shown(SearchResultFragment results, int position) throws InterruptedException {
        results.mTabLayout.getTabAt(position).select();
        FeedTestSupport.settle();
        for (Fragment page : results.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return page;
            }
        }
        throw new AssertionError("no page shown for tab " + position);
    }
}

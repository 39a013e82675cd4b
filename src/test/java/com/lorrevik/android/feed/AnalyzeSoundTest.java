package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.custom.BottomTabLayout;
import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.data.NoticeHomeTabs;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.fragments.AnalyzeSoundFragment;
import com.lorrevik.android.fragments.NoticeHomeFragment;
import com.lorrevik.android.fragments.UpdateBestPlayCountDialogFragment;
import com.lorrevik.android.model.network.request.PostPostsPostIdPlayRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import apiserver.ApiServer;

/**
 * The sound analysis (report) tab of the notice screen: a member without premium sees sample data and the invitation;
 * a premium member sees the day's plays of their sounds and is told of a new best day, each with its date.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyzeSoundTest {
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

    @Test
    public void withoutPremiumTheReportShowsSampleDataAndTheInvitation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "newcomer");
        FeedTestSupport.postSound(app, "Rain Song", "soft rain at night", 0);

        List<String> shown = FeedTestSupport.texts(openReport(app).requireView());
        assertTrue(shown.contains("Sample data"));
        assertTrue(shown.contains("Join premium"));
    }

    @Test
    public void aPremiumMemberSeesTheDaysPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Session.signUpPremium("analyst");
        long song = FeedTestSupport.postSound(app, "Rain Song", "soft rain at night", 0).postId;
        for (int i = 0; i < 3; i++) {
            NetworkManager.getServiceV2(app).postPostsPostIdPlay(song, new PostPostsPostIdPlayRequest(false, false, null)).blockingAwait();
        }

        AnalyzeSoundFragment report = openReport(app);
        List<String> shown = new java.util.ArrayList<>(FeedTestSupport.texts(report.requireView()));
        shown.removeIf(String::isEmpty);
        // the header's day: the day's start (UTC), which the stand-in counts the plays by, on this device's clock
        String today = DateTimeFormatter.ofPattern("EEE, MMM d, yyyy", Locale.US)
                .format(LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()));
        assertEquals(List.of(today, "Best day", "3", "Increment", "+3"), shown.subList(1, 6));
        assertTrue(shown.contains("Rain Song"));
        // the day is a new best: its popup tells today's increase, and OK closes it
        UpdateBestPlayCountDialogFragment best = MainScreenSupport.fragment(report.getChildFragmentManager(), UpdateBestPlayCountDialogFragment.class);
        android.view.View popup = best.requireDialog().getWindow().getDecorView();
        assertTrue(Session.shows(popup, "Plays today +3"));
        assertTrue(Session.shows(popup, today));
        Session.tap(popup.findViewById(com.lorrevik.android.R.id.title_ok_button));
        assertFalse(best.isAdded());
    }

    private static AnalyzeSoundFragment openReport(Application app) throws InterruptedException {
        MainActivity main = MainScreenSupport.start(app);
        MainScreenSupport.view(main.getWindow().getDecorView(), BottomTabLayout.class)
                .getTabAt(BottomTabs.Tab.NEWS_TAB.ordinal()).select();
        FeedTestSupport.settle();
        NoticeHomeFragment notice = MainScreenSupport.fragment(main.getSupportFragmentManager(), NoticeHomeFragment.class);
        MainScreenSupport.view(notice.requireView(), TabLayout.class).getTabAt(NoticeHomeTabs.Tab.Report.ordinal()).select();
        FeedTestSupport.settle();
        return MainScreenSupport.fragment(notice.getChildFragmentManager(), AnalyzeSoundFragment.class);
    }
}

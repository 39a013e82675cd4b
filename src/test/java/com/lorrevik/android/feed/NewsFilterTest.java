/*
 * Robolectric test of the news filter from end to end. A premium reader posts a sound, a second
 * user comments on it and applauds it, and the reader is then saved back as the device's login.
 * The test opens the News tab's Custom list and its filter screen, switches off the first shown
 * type, saves with Done and checks that the server kept the choice. It then restarts the main
 * screen and expects Custom to show the comment but not the applause.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.custom.BottomTabLayout;
import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.databinding.FragmentNewsHomeBinding;
import com.lorrevik.android.fragments.NoticeHomeFragment;
import com.lorrevik.android.model.network.request.PostLoginRequest;
import com.lorrevik.android.model.network.request.PostSoundCommentRequest;
import com.lorrevik.android.model.network.response.NewsFilterResponse;
import com.lorrevik.android.news.NewsHomeFragment;
import com.lorrevik.android.news.filter.NewsFilterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.LoginUtils;

/** News tab → Custom → the filter: a news type switched off there is saved with Done, and Custom then lists the others. */
@RunWith(RobolectricTestRunner.class)
public class NewsFilterTest {
    /**
     * An ExternalResource rule runs its set-up and tear-down around each test method, not once for
     * the class.
     */
    @Rule
    public final ExternalResource server = Session.server(null);

    @Test
    public void aNewsTypeSwitchedOffInTheFilterIsSavedWithDoneAndLeftOutOfCustom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Custom is a premium member's list (others see the premium offer in its place)
        Session.signUpPremium("reader");
        long post = Session.postSound("Night Song");
        FeedTestSupport.signUp(app, "fan");
        // These calls go through the app's network service, so they act as the user signed up
        // last, the fan, and the reader gets two news items of different types.
        NetworkManager.getServiceV21(app).postPostComments(post, new PostSoundCommentRequest("Lovely tune")).blockingGet();
        NetworkManager.getServiceV21(app).postPostsPostIdApplause(post).blockingGet();
        UserPreferences prefs = UserPreferences.getInstance(app);
        // The reader logs in again through the API, and the response is stored as the device's
        // login so that the app starts as the reader rather than the fan.
        LoginUtils.saveLoginData(prefs, Session.api().login(new PostLoginRequest(prefs.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), "reader@example.com", "secret1", null, null)).blockingGet(),
                CredentialType.EMAIL, null, null);
        // Drops the services built so far, so the ones built next are made after the login
        // changed.
        NetworkManager.releaseServices();
        MainActivity main = MainScreenSupport.start(app);
        FragmentNewsHomeBinding news = news(main);
        // Custom is chosen before the filter is opened, and it stays chosen through the restart
        // below.
        Session.tap(news.custom);
        Session.tap(news.filter);

        Intent started = shadowOf(main).getNextStartedActivity();
        // Robolectric queues started activities instead of launching them, so this loop drains the
        // queue until it reaches the filter's intent, skipping anything else the main screen
        // started. An intent with no component counts as no match.
        while (started != null && !NewsFilterActivity.class.getName().equals(started.getComponent() == null ? null
                : started.getComponent().getClassName())) {
            started = shadowOf(main).getNextStartedActivity();
        }
        // The filter screen is built by hand from that intent, since the queued intent starts
        // nothing by itself.
        Activity filter = Robolectric.buildActivity(NewsFilterActivity.class, started).setup().get();
        View root = filter.getWindow().getDecorView();
        Session.runUntil(() -> Session.find(root, v -> v instanceof CheckBox && v.isShown()) != null);
        CheckBox first = (CheckBox) Session.find(root, v -> v instanceof CheckBox && v.isShown());
        // The first visible box starts checked, so this tap switches its news type off, as the
        // asserts below expect.
        Session.tap(first);
        Session.tap(filter.findViewById(R.id.done));
        // Waiting until the screen is finishing keeps the server read below from running before
        // Done's save.
        Session.runUntil(filter::isFinishing);

        List<NewsFilterResponse> saved = Session.api().getNewsFilterList().blockingGet();
        // The first shown box stands for the first entry of the server's filter list, so their
        // states must match.
        assertEquals(first.isChecked(), saved.get(0).getFilter());
        assertFalse(saved.get(0).getFilter());

        // the next time the app starts, Custom (still chosen) lists what the settings keep: the comment, not the applause
        MainScreenSupport.end();
        View next = news(MainScreenSupport.start(app)).getRoot();
        // Waits for the comment row to load first, so the applause row's absence below is checked
        // on a loaded list.
        Session.runUntil(() -> shows(next, "fan commented on Night Song: Lovely tune"));
        assertTrue(shows(next, "fan commented on Night Song: Lovely tune"));
        assertFalse(shows(next, "fan applauded Night Song."));
    }

    /** The News tab, opened from the main screen's bottom tabs. */
    private static FragmentNewsHomeBinding news(MainActivity main) throws InterruptedException {
        // Picks the News tab by its position in BottomTabs, then finds NoticeHomeFragment and,
        // among its child fragments, the NewsHomeFragment whose view is bound.
        MainScreenSupport.view(main.getWindow().getDecorView(), BottomTabLayout.class)
                .getTabAt(BottomTabs.Tab.NEWS_TAB.ordinal()).select();
        FeedTestSupport.settle();
        NoticeHomeFragment notice = MainScreenSupport.fragment(main.getSupportFragmentManager(), NoticeHomeFragment.class);
        return Session.binding(MainScreenSupport.fragment(notice.getChildFragmentManager(), NewsHomeFragment.class).requireView());
    }

    private static boolean shows(View root, String news) {
        // True when any visible TextView under root begins with the text, so a row may carry more
        // words after the sentence.
        return Session.find(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(news)) != null;
    }
}

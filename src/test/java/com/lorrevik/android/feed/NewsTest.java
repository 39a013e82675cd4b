package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.custom.BottomTabLayout;
import com.lorrevik.android.custom.NewsItemView;
import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.PostLoginRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LoginUtils;

/** News tab: three fans' follows and an applause show as the tab's unread number, then as rows of the news list and of Custom. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public final ExternalResource server = Session.server(null);

    @Test
    public void followsShowAsTheUnreadNumberAndAsNewsRows() throws Exception {
        Application app = Session.app();
        int reader = Session.signUpPremium("reader");
        long take = Session.postSound("Morning take");
        for (String fan : new String[]{"fan1", "fan2", "fan3"}) {
            FeedTestSupport.signUp(app, fan);
            NetworkManager.getServiceV21(Session.app()).postUsersUserFollow(reader).blockingGet();
        }
        NetworkManager.getServiceV21(Session.app()).postPostsPostIdApplause(take).blockingGet();
        UserPreferences prefs = UserPreferences.getInstance(Session.app());
        LoginUtils.saveLoginData(prefs, Session.api().login(new PostLoginRequest(prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(),
                "reader@example.com", "secret1", null, null)).blockingGet(), CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();

        MainActivity main = MainScreenSupport.start(app);
        TabLayout.Tab news = MainScreenSupport.view(main.getWindow().getDecorView(), BottomTabLayout.class)
                .getTabAt(BottomTabs.Tab.NEWS_TAB.ordinal());
        TextView badge = news.getCustomView().findViewById(R.id.tabBadgeTextView);
        Session.runUntil(badge::isShown);
        assertEquals("4", badge.getText().toString());

        Session.tap(news.view);
        View root = main.getWindow().getDecorView();
        Session.runUntil(() -> Session.find(root, v -> v instanceof NewsItemView && v.isShown()) != null);
        // a follow row offers Follow alone (the reader follows no fan); under a premium member's Custom, an applause row
        // neither Follow nor Unfollow
        View follow = row(root, "fan3 followed you.");
        assertTrue(shown(follow, "Follow"));
        assertFalse(shown(follow, "Unfollow"));
        Session.tap(Session.find(root, v -> v instanceof TextView && v.isShown() && "Custom".contentEquals(((TextView) v).getText())));
        Session.runUntil(() -> row(root, "fan3 applauded Morning take.") != null);
        View applause = row(root, "fan3 applauded Morning take.");
        assertNotNull(applause);
        assertFalse(shown(applause, "Follow") || shown(applause, "Unfollow"));
    }

    /** The news row whose words begin with {@code text}, as shown. */
    private static View row(View root, String text) {
        View words = Session.find(root, v -> v instanceof TextView && v.isShown() && v.getHeight() > 0
                && ((TextView) v).getText().toString().startsWith(text));
        while (words != null && !(words instanceof NewsItemView)) {
            words = words.getParent() instanceof View ? (View) words.getParent() : null;
        }
        return words;
    }

    private static boolean shown(View row, String text) {
        return Session.find(row, v -> v instanceof TextView && v.isShown() && v.getHeight() > 0 && text.contentEquals(((TextView) v).getText())) != null;
    }
}

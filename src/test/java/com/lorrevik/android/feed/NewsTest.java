/*
 * Robolectric test that three follows and one comment on a reader's sound reach the reader as
 * news. The News tab's badge shows their count, 4, and the comment's row shows no follow control.
 * Each other user acts through the app's network service right after signing up. The reader's
 * sign-up response is then saved back as the device's login before the main screen starts.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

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
import com.lorrevik.android.model.network.request.PostSoundCommentRequest;
import com.lorrevik.android.model.network.response.UserResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LoginUtils;

/**
 * News tab: three fans' follows and a comment show as the tab's unread number, then as rows of the All list; the
 * comment's row offers neither Follow nor Unfollow.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public final ExternalResource server = Session.server(null);

    @Test
    public void followsAndCommentsShowAsTheUnreadNumberAndAsNewsRows() throws Exception {
        Application app = Session.app();
        // Keeps the sign-up response, whose user id is the follow target and which is later saved
        // as the login.
        UserResponse reader = FeedTestSupport.signUp(app, "reader");
        long post = Session.postSound("Night Song");
        for (String fan : new String[]{"fan1", "fan2", "fan3"}) {
            FeedTestSupport.signUp(app, fan);
            // Runs as the fan just signed up, so each pass adds one follow of the reader, and
            // three follows plus the comment make four.
            NetworkManager.getServiceV21(Session.app()).postUsersUserFollow(reader.data.user.userId).blockingGet();
        }
        // The last user signed up, fan3, is still the one acting, so the comment's news names
        // fan3.
        NetworkManager.getServiceV21(app).postPostComments(post, new PostSoundCommentRequest("Lovely tune")).blockingGet();
        LoginUtils.saveLoginData(UserPreferences.getInstance(Session.app()), reader, CredentialType.EMAIL, null, null);
        // The stored login now belongs to the reader, and the services are built again so that the
        // main screen loads the reader's news.
        NetworkManager.releaseServices();

        MainActivity main = MainScreenSupport.start(app);
        TabLayout.Tab news = MainScreenSupport.view(main.getWindow().getDecorView(), BottomTabLayout.class)
                .getTabAt(BottomTabs.Tab.NEWS_TAB.ordinal());
        TextView badge = news.getCustomView().findViewById(R.id.tabBadgeTextView);
        // The badge is read only once it shows, after the news count has arrived.
        Session.runUntil(badge::isShown);
        assertEquals("4", badge.getText().toString());

        Session.tap(news.view);
        View root = main.getWindow().getDecorView();
        Session.runUntil(() -> Session.find(root, v -> v instanceof NewsItemView && v.isShown()) != null);
        View comment = row(root, "fan3 commented on Night Song: Lovely tune");
        assertNotNull(comment);
        assertFalse(shown(comment, "Follow") || shown(comment, "Unfollow"));
    }

    /** The news row whose words begin with {@code text}, as shown. */
    private static View row(View root, String text) {
        // A height above zero passes over text that is visible but not yet laid out.
        View words = Session.find(root, v -> v instanceof TextView && v.isShown() && v.getHeight() > 0
                && ((TextView) v).getText().toString().startsWith(text));
        // Climbs from the matching text to its enclosing NewsItemView; a parent that is not a
        // View, such as the view root, ends the climb with null.
        while (words != null && !(words instanceof NewsItemView)) {
            words = words.getParent() instanceof View ? (View) words.getParent() : null;
        }
        return words;
    }

    private static boolean shown(View row, String text) {
        // contentEquals needs the whole label to match, so an Unfollow label is not counted as
        // Follow.
        return Session.find(row, v -> v instanceof TextView && v.isShown() && v.getHeight() > 0 && text.contentEquals(((TextView) v).getText())) != null;
    }
}

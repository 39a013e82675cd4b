/*
 * Runs a full Twitter sign-up through the setup activity's navigation graph against a local test
 * server, then checks the recommended-users step and the follows it leaves on the server. Before
 * the flow, the test creates two Twitter accounts and one other account straight through the API.
 * It then walks the screens from credential home through the login result, screen name and country
 * to the recommended users, waiting with Session.runUntil at each step because each screen appears
 * asynchronously. Results are checked both on screen and by querying the server through
 * Session.api().
 */
package com.lorrevik.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.SetupActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.custom.RecommendedUserItemView;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.CredentialHomeFragment;
import com.lorrevik.android.fragments.InputCountryFragment;
import com.lorrevik.android.fragments.InputScreenNameFragment;
import com.lorrevik.android.fragments.RecommendedUserFragment;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserProfileResponse;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Sign-up with Twitter: its last step lists the user's Twitter friends on the service, all ticked, and follows the ticked ones. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedUsersTest {
    /**
     * One server per test: started in start() and stopped in stop().
     */
    private ApiServer server;
    /**
     * Assigned inside the test once the setup activity exists; current() reads it, so it must be
     * set before any call to current().
     */
    private NavHostFragment host;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        // Bound before the setup activity opens; stop() undoes it through MainScreenSupport.end()
        // before the server goes down.
        MainScreenSupport.bindMusicService(Session.app());
    }

    @After
    public void stop() {
        MainScreenSupport.end();
        server.stop();
    }

    /**
     * Returns the fragment the navigation host is showing now; the runUntil conditions poll it to
     * detect each screen change.
     */
    private Fragment current() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Signs up over the API with the Twitter credential type and returns the new user id; for
     * "alto" the request carries device "device-alto", token "tw-alto" and secret "secret-alto".
     */
    private static int signUpWithTwitter(String name) {
        return Session.api().signup(new PostSignUpRequest(name, "device-" + name, CredentialType.TWITTER.getTypeName(),
                null, null, null, "tw-" + name, "secret-" + name)).blockingGet().data.user.userId;
    }

    /**
     * Looks only at the RecyclerView's attached children, so a row that is not laid out also
     * yields null, the same as a user who is not listed.
     */
    private RecommendedUserItemView row(RecommendedUserFragment screen, String name) {
        for (int i = 0; i < screen.mRecyclerView.getChildCount(); i++) {
            RecommendedUserItemView item = screen.mRecyclerView.getChildAt(i).findViewById(R.id.user_item_view);
            // Children without the item view are skipped, and the name must match the row's text
            // exactly.
            if (item != null && name.contentEquals(item.mTxtName.getText())) {
                return item;
            }
        }
        // Null means no attached row has that name; the test relies on this to show an account is
        // not offered.
        return null;
    }

    @Test
    public void aTwitterSignUpFollowsTheTickedTwitterFriends() throws Exception {
        // Releases NetworkManager's services before the test's first API call.
        NetworkManager.releaseServices();
        // Only alto's id is kept because alto should end up as the only followed user once bass is
        // unticked.
        int alto = signUpWithTwitter("alto");
        signUpWithTwitter("bass");
        // This account is not created with Twitter credentials, and the test later asserts it is
        // not offered as a recommendation.
        Session.signUp("mailonly", "secret1", true);
        FragmentActivity setup = MainScreenSupport.open(SetupActivity.class, null);
        // From here on current() can be used.
        host = (NavHostFragment) setup.getSupportFragmentManager().findFragmentById(R.id.first_container);
        host.getNavController().navigate(R.id.credential_home_fragment);
        Session.runUntil(() -> current() instanceof CredentialHomeFragment);

        // The Twitter sign-in service answers the login screen that the sign-up opens
        current().requireView().findViewById(R.id.twitterView).performClick();
        // Instead of running the Twitter login, the test checks that it was launched and hands
        // back a success result with token "tw-newcomer".
        Intent login = shadowOf(setup).getNextStartedActivity();
        assertEquals(TwitterLoginActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(setup).receiveResult(login, Activity.RESULT_OK, new Intent()
                .putExtra(TwitterLoginActivity.RET_RESULT_TYPE, TwitterLoginActivity.ResultType.Success)
                .putExtra(TwitterLoginActivity.RET_TOKEN, "tw-newcomer").putExtra(TwitterLoginActivity.RET_SECRET, "secret"));
        // A successful login result moves the flow on to choosing a screen name.
        Session.runUntil(() -> current() instanceof InputScreenNameFragment);
        InputScreenNameFragment name = (InputScreenNameFragment) current();
        name.mScreenName.setText("newcomer");
        name.requireView().findViewById(R.id.confirm_btn).performClick();
        Session.runUntil(() -> current() instanceof InputCountryFragment);
        // The decide button is enabled asynchronously, so the test waits for it before picking a
        // country.
        Session.runUntil(() -> current().requireView().findViewById(R.id.button_decide).isEnabled());
        // The country picked from the list is the one the account gets
        current().requireView().findViewById(R.id.layout_selected_user_country).performClick();
        // Answers the country picker opened by the click with FR and France; the last assertion
        // reads this value back from the server.
        shadowOf(setup).receiveResult(shadowOf(setup).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("RET_COUNTRY_CODE", "FR").putExtra("RET_COUNTRY_NAME", "France"));
        current().requireView().findViewById(R.id.button_decide).performClick();
        // Waits for bass's row as well as the fragment, because the rows fill in after the
        // fragment is shown.
        Session.runUntil(() -> current() instanceof RecommendedUserFragment
                && row((RecommendedUserFragment) current(), "bass") != null);

        RecommendedUserFragment screen = (RecommendedUserFragment) current();
        String follow = setup.getString(R.string.lbl_user_list_follow);
        // Every listed friend starts ticked, so the button text is the follow label, a space and
        // the ticked count: 2 here, for alto and bass.
        assertTrue(row(screen, "alto").mCheckbox.isChecked());
        // The account signed up without Twitter credentials is not offered.
        assertNull(row(screen, "mailonly"));
        assertEquals(follow + " 2", screen.mFollowButtonText.getText().toString());

        // Unticking bass drops the count from 2 to 1; the label changes asynchronously, hence the
        // wait.
        row(screen, "bass").mCheckbox.performClick();
        Session.runUntil(() -> (follow + " 1").contentEquals(screen.mFollowButtonText.getText()));
        screen.requireView().findViewById(R.id.follow_click).performClick();
        // Confirming the follows ends the setup flow by starting MainActivity.
        Session.runUntil(() -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        // The newcomer's id comes from preferences, which the sign-up flow filled in.
        int me = UserPreferences.getInstance(setup).getUserId();
        // Reads the first page of at most 20 followed users at offset 0; it must hold exactly one,
        // alto.
        List<UserProfileResponse> following = Session.api().getUsersUserFollowing(me, 20, 0).blockingGet();
        assertEquals(1, following.size());
        assertEquals(alto, following.get(0).userId);
        assertEquals("FR", Session.api().getUsersUser(me).blockingGet().country.code);
    }
}

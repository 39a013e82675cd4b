/*
 * Checks that an account created with a Twitter credential can add an e-mail address and a
 * password in settings, and then log in with them. The account is signed up through the API, and
 * its login is saved into the preferences. The network services are then released, so the screen's
 * requests go out as that user. The test fills the three fields and taps done. It waits for the
 * screen to finish and logs in by e-mail, expecting the same user id back.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lorrevik.android.R;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.model.network.request.PostLoginRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.registeremail.RegisterEmailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LoginUtils;

/** Settings → register e-mail: an account made with Twitter gets an e-mail address and a password, and logs in with them. */
@RunWith(RobolectricTestRunner.class)
public class RegisterEmailTest {
    @Rule
    public final ExternalResource server = Session.server(null);

    @Test
    public void aTwitterAccountRegistersAnEmailAndLogsInWithIt() {
        UserPreferences prefs = UserPreferences.getInstance(Session.app());
        UserResponse twitter = Session.api().signup(new PostSignUpRequest("tweeter", prefs.getDeviceId(),
                CredentialType.TWITTER.getTypeName(), null, null, null, "tweeter-token", "tweeter-secret")).blockingGet();
        LoginUtils.saveLoginData(prefs, twitter, CredentialType.TWITTER, "tweeter-token", "tweeter-secret");
        // Released after the login is saved, so the services the screen uses next are built after
        // that login was stored.
        NetworkManager.releaseServices();

        Fragment screen = MainScreenSupport.settingsScreen(RegisterEmailActivity.class, null);
        ((EditText) screen.requireView().findViewById(R.id.email)).setText("tweeter@example.com");
        ((EditText) screen.requireView().findViewById(R.id.email_confirm)).setText("tweeter@example.com");
        ((EditText) screen.requireView().findViewById(R.id.password)).setText("secret1");
        Session.tap(screen.requireView().findViewById(R.id.done_button));
        // The screen finishing is the sign that it accepted the entry; the login below checks what
        // the server stored.
        Session.runUntil(() -> screen.requireActivity().isFinishing());

        UserResponse login = Session.api().login(new PostLoginRequest(prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(),
                "tweeter@example.com", "secret1", null, null)).blockingGet();
        // The e-mail login must resolve to the same user as the Twitter sign-up, so no second
        // account was created.
        assertEquals(twitter.data.user.userId, login.data.user.userId);
    }
}

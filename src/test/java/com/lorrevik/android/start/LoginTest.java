/*
 * Drives LoginActivity against a local API server that is started before each test and stopped
 * after it. Each test signs up an account, fills in or taps the login controls, then polls the
 * main looper until a dialog appears or an activity is started. Success is read from the next
 * started activity, MainActivity, and from the user id kept in UserPreferences; failure is read
 * from the dialog's message and an empty stored token. The Twitter test runs TwitterLoginActivity
 * itself and hands its result back to the login screen by hand.
 */
package com.lorrevik.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.LoginActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.PostSignUpRequest;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** Logging in by e-mail and password on LoginActivity, against the replacement API server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private Activity login;
    private int userId;

    @Before
    public void openLoginForAnAccount() throws Exception {
        server = TestServer.start();
        // Drops any network services an earlier test built, so the sign-up and logins below use
        // services created after this test's server started.
        NetworkManager.releaseServices();
        // The account has to exist on the server before the login screen opens; its id is kept so
        // the assertions can compare it with the stored user id.
        userId = Session.signUp("singer", "secret1", false);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Types the fixed e-mail with the given password and taps login, then waits up to 50 rounds of
     * 50 ms, about 2.5 seconds, for a dialog or a started activity. It returns either way and
     * leaves it to the caller's assertions to tell which one happened.
     */
    private void logIn(String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.email)).setText("singer@example.com");
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // the request runs on an io thread, its answer on the main looper
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null && shadowOf(login).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theRightPasswordOpensTheMainScreenSignedIn() throws Exception {
        logIn("secret1");
        // getNextStartedActivity takes the intent off the queue, whereas the waiting loop only
        // peeks at it.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, UserPreferences.getInstance(app).getUserId());
    }

    @Test
    public void switchingToAnotherAccountWithItsPasswordOpensTheMainScreenAsIt() throws Exception {
        // Signs up a second account and rebuilds the login screen with the switch-account intent,
        // so the login below moves away from that account's session to the first account.
        Session.signUp("current", "secret2", true);
        login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntentForSwitchAccount(app)).setup().get();

        // Switching logs the other providers out (Facebook's SDK among them) on the way to the main screen
        logIn("secret1");
        // the login, then the old session's logout, run one after the other behind a progress dialog
        for (int i = 0; i < 100 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            // Switching does more work than a plain login, so this wait allows up to 100 rounds of
            // 50 ms.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, UserPreferences.getInstance(app).getUserId());
    }

    /** Runs the Twitter sign-in screen that {@code started} opens and hands its result to {@code from}. */
    private Intent signInWithTwitter(Activity from, Intent started) {
        // Builds the sign-in screen from the given intent and idles the looper so that it can set
        // its result.
        Activity signIn = Robolectric.buildActivity(TwitterLoginActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With a caller, the result is delivered to it as an activity result; the first Twitter
        // sign-in passes null because no screen is waiting on it.
        if (from != null) shadowOf(from).receiveResult(started, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        return shadowOf(signIn).getResultIntent();
    }

    @Test
    public void loggingInWithARegisteredTwitterAccountOpensTheMainScreen() throws Exception {
        // This device's Twitter account has signed up before
        Intent twitter = signInWithTwitter(null, TwitterLoginActivity.createIntent(app, TwitterLoginActivity.CallType.GetSession));
        // Signs up a Twitter-credential account on the server with the token and secret that the
        // sign-in screen returned, and blocks for the answer, so the later Twitter login finds an
        // existing user whose id can be compared.
        int tweeter = NetworkManager.getServiceV2(app).signup(new PostSignUpRequest("tweeter", UserPreferences.getInstance(app).getDeviceId(),
                CredentialType.TWITTER.getTypeName(), null, null, null, twitter.getStringExtra(TwitterLoginActivity.RET_TOKEN),
                twitter.getStringExtra(TwitterLoginActivity.RET_SECRET))).blockingGet().data.user.userId;

        // The tap starts the sign-in screen; its intent is taken from the login screen and run, so
        // that the result comes back to the login screen.
        login.findViewById(R.id.btnTwitterLogin).performClick();
        signInWithTwitter(login, shadowOf(login).getNextStartedActivity());
        for (int i = 0; i < 50 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(tweeter, UserPreferences.getInstance(app).getUserId());
    }

    @Test
    public void aWrongPasswordIsToldAndStaysOnLogin() throws Exception {
        logIn("wrong-pass");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The refused password shows up as this dialog text, and no other screen is started.
        assertEquals("The password is not correct.", message.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login stores no token, so the saved token stays empty.
        assertEquals("", UserPreferences.getInstance(app).getUserToken());
    }
}

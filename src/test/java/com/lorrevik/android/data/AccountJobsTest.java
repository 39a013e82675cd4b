/*
 * Runs email sign-up and login through the app's use cases against one API server, started by
 * TestServer.start before the class and stopped after it. Inputs go in through SetupPreferences,
 * and results are read back from UserPreferences and from later service calls. NetworkManager's
 * services are released before each test and fetched again where needed. Because the server lives
 * across both tests, each test signs up with its own email.
 */
package com.lorrevik.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import com.lorrevik.android.TestServer;
import unnamed.ErrorHandler;
import unnamed.SignUpUseCaseImpl;
import unnamed.CredentialLoginResult;
import unnamed.LoginUseCaseImpl;
import unnamed.SetupPreferences;

/** Signing up and logging in by email against the replacement API server, through the app's services and use case. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final UserPreferences userPreferences = UserPreferences.getInstance(app);

    @Before
    public void freshServices() {
        NetworkManager.releaseServices();
    }

    /** Signs up as the first-run profile screen does: SetupPreferences hold the input, SignUpUseCaseImpl sends it. */
    private int signUp(String name, String email, String password) {
        // All four inputs must be in SetupPreferences before execute runs. The returned id is read
        // back from UserPreferences, where the use case stores the result.
        SetupPreferences setup = SetupPreferences.getInstance(app);
        setup.setCredentialType(CredentialType.EMAIL);
        setup.setScreenName(name);
        setup.setEmail(email);
        setup.setPassword(password);
        // as ApplicationComponent builds it
        new SignUpUseCaseImpl(NetworkManager.getServiceV2(app), setup, userPreferences, ShareTwitterPreferences.getInstance(app))
                .execute().blockingGet();
        return userPreferences.getUserId();
    }

    @Test
    public void signUpStoresTheSessionThatLaterCallsCarry() throws Exception {
        int userId = signUp("singer", "singer@example.com", "secret1");

        // A positive user id and an email login flag show that the sign-up result was stored.
        assertTrue(userId > 0);
        assertTrue(userPreferences.isEmailLogin());
        // The email comes back from the server only if later calls carry the stored session of the
        // new user.
        assertEquals("singer@example.com", NetworkManager.getServiceV2(app).getMyPageEmail().blockingGet().email);
    }

    @Test
    public void loginKeepsTheNewTokenAndAWrongPasswordReachesThePasswordField() throws Exception {
        int userId = signUp("logger", "logger@example.com", "secret2");
        // This is the same SetupPreferences instance the sign-up filled, so its inputs are
        // overwritten below.
        SetupPreferences setup = SetupPreferences.getInstance(app);
        NanaApiService api = NetworkManager.getServiceV2(app);
        // as ApplicationComponent builds it
        LoginUseCaseImpl login = new LoginUseCaseImpl(api, userPreferences, setup, ShareTwitterPreferences.getInstance(app));

        // what FirstRunLoginFragmentViewModel stores before it calls the use case
        setup.setCredentialType(CredentialType.EMAIL);
        setup.setEmail("logger@example.com");
        setup.setPassword("secret2");
        CredentialLoginResult result = login.execute().blockingGet();
        // The login's new token replaces the stored one, and the user id stays that of the
        // sign-up.
        assertEquals(result.getNewToken(), userPreferences.getUserToken());
        assertEquals(userId, userPreferences.getUserId());

        // All three inputs are set again for the second attempt, and only the password differs.
        setup.setCredentialType(CredentialType.EMAIL);
        setup.setEmail("logger@example.com");
        setup.setPassword("wrong-password");
        // test().await() waits for the login to end. errors().get(0) takes its first error and
        // throws if the login unexpectedly succeeded.
        Throwable error = login.execute().test().await().errors().get(0);
        // A one-element array lets the anonymous listener write the message out, since a captured
        // local must be effectively final.
        String[] passwordError = {null};
        // Only onInvalidPassword is overridden, so any other kind of error leaves the slot null
        // and the assert fails.
        ErrorHandler.handleError(error, new ErrorHandler.ErrorListener() {
            @Override
            public void onInvalidPassword(String message) {
                passwordError[0] = message;
            }
        });
        assertEquals("The password is not correct.", passwordError[0]);
    }
}

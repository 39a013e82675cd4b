/*
 * Robolectric tests that drive SetupActivity's first-run bottom sheet through Twitter sign-up,
 * login, password reset, back navigation and a sheet change after the screen stops, with a local
 * ApiServer running for each test. Each test opens the screen, drains the main looper with idle(),
 * then reaches the sheet's child fragments through the nav host's child fragment manager and
 * clicks views of their data bindings, which binding() reads by reflection. Outcomes are checked
 * as the next activity the screen started, account data read back through NetworkManager, the
 * stored user id, or the text of the latest dialog. Before each test the server is started,
 * NetworkManager's services are released and the music service is bound; after it,
 * MainScreenSupport is ended before the server stops.
 */
package com.lorrevik.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.SetupActivity;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.databinding.FragmentFirstRunInputProfileBinding;
import com.lorrevik.android.databinding.FragmentFirstRunLoginBinding;
import com.lorrevik.android.databinding.FragmentFirstRunResetPasswordBinding;
import com.lorrevik.android.databinding.FragmentFirstRunSelectRegistrationBinding;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.FirstRunBottomSheetFragment;
import com.lorrevik.android.fragments.FirstRunInputProfileFragment;
import com.lorrevik.android.fragments.FirstRunLoginFragment;
import com.lorrevik.android.fragments.FirstRunResetPasswordFragment;
import com.lorrevik.android.fragments.FirstRunSelectRegistrationFragment;
import com.lorrevik.android.service.MusicService;

import android.app.Activity;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** The first run of a new install: SetupActivity's first-run screen and its sheet, against the replacement API server. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    /**
     * The Robolectric application, shared by the music-service binding, NetworkManager calls and
     * UserPreferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    /**
     * Runs before every test, in this order: the server starts before NetworkManager's services
     * are released.
     */
    @Before
    public void startServerAndMusicService() throws Exception {
        server = TestServer.start();
        NetworkManager.releaseServices();
        // SetupActivity's media browser connects to the app's MusicService
        MainScreenSupport.bindMusicService(app);
    }

    /**
     * Undoes the setup in reverse order, so MainScreenSupport is ended while the server still
     * runs.
     */
    @After
    public void stopServer() {
        MainScreenSupport.end();
        server.stop();
    }

    /** The data binding a fragment keeps in its private {@code binding} property. */
    @SuppressWarnings("unchecked")
    private static <T> T binding(Fragment fragment) throws Exception {
        // getDeclaredMethod looks only at the fragment's own class, so a getBinding declared in a
        // superclass throws NoSuchMethodException; setAccessible lets a private getter be called,
        // and a binding of the wrong type fails with ClassCastException where the caller assigns
        // it.
        Method getter = fragment.getClass().getDeclaredMethod("getBinding");
        getter.setAccessible(true);
        return (T) getter.invoke(fragment);
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep followed by draining the main looper, about one second in
        // all; the sleeps let work on other threads post to the main looper before the next drain
        // runs it.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first-run sheet's child fragment of this type (the sheet tags some by name and adds others untagged). */
    private static Fragment sheetChild(FragmentActivity setup, Class<? extends Fragment> type) {
        // Throws NullPointerException if there is no primary navigation fragment or no sheet
        // tagged with its full class name.
        Fragment navHost = setup.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment sheet = navHost.getChildFragmentManager().findFragmentByTag(FirstRunBottomSheetFragment.class.getName());
        // Children are matched by type, because only some carry a tag; isInstance also accepts
        // subclasses, and the first match in the manager's list wins, with null when none matches.
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    @Test
    public void signingUpWithTwitterFromTheFirstRunSheetOpensTheMainScreen() throws Exception {
        FragmentActivity setup = MainScreenSupport.open(SetupActivity.class, null);
        idle();
        FragmentFirstRunSelectRegistrationBinding choice = binding(sheetChild(setup, FirstRunSelectRegistrationFragment.class));
        // The Twitter choice starts another activity, which the next step takes from the shadow.
        choice.twitterInsideLayout.performClick();
        idle();

        // The sign-in service's screen signs in this device's Twitter account and answers the sheet
        Intent twitter = shadowOf(setup).getNextStartedActivity();
        // getNextStartedActivity consumes the intent; the sign-in activity is built from it and
        // run to resumed, and its result code and data are handed back to the screen as the answer
        // to that same intent.
        Activity signIn = Robolectric.buildActivity(TwitterLoginActivity.class, twitter).setup().get();
        idle();
        shadowOf(setup).receiveResult(twitter, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        idle();

        FragmentFirstRunInputProfileBinding profile = binding(sheetChild(setup, FirstRunInputProfileFragment.class));
        String name = profile.inputName.getText().toString();
        // Checks that the profile form arrives with a name filled in from the Twitter sign-in.
        assertTrue(name.startsWith("tw"));
        profile.labelNext.performClick();
        // Up to five more idle rounds, about five seconds, until an activity is started; peek
        // leaves the intent in place for the assertion below.
        for (int i = 0; i < 5 && shadowOf(setup).peekNextStartedActivity() == null; i++) idle();

        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        // blockingGet waits for the server's reply, so this compares the name stored on the server
        // with the one taken from the form.
        assertEquals(name, NetworkManager.getServiceV21(app).getMyPage().blockingGet().screenName);
        assertTrue(NetworkManager.getServiceV2(app).getMyPageOauth().blockingGet().twitter);
    }

    @Test
    public void resettingThePasswordFromTheLoginSheetSaysTheMailIsSent() throws Exception {
        // An account is signed up before the sheet opens, and the reset submits an address built
        // on the same name.
        Session.signUp("forgetful", "secret1", false);
        FragmentActivity setup = openResetPasswordSheet();
        FragmentFirstRunResetPasswordBinding reset = binding(sheetChild(setup, FirstRunResetPasswordFragment.class));
        reset.inputMailAddress.setText("forgetful@example.com");
        reset.submitButton.performClick();
        idle();
        // getLatestDialog gives the dialog shown most recently; if none was shown, findViewById
        // fails with NullPointerException.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(setup.getString(com.lorrevik.android.data.R.string.lbl_forogt_pass_success), message.getText().toString());
    }

    /** The first run's sheet, from Sign in to "Forgot your password". */
    private static FragmentActivity openResetPasswordSheet() throws Exception {
        // Shared by the reset and back tests: Sign in, then the forgot-password link, with an idle
        // after each click so each fragment change has run.
        FragmentActivity setup = MainScreenSupport.open(SetupActivity.class, null);
        idle();
        FragmentFirstRunSelectRegistrationBinding choice = binding(sheetChild(setup, FirstRunSelectRegistrationFragment.class));
        choice.signInView.performClick();
        idle();
        FragmentFirstRunLoginBinding login = binding(sheetChild(setup, FirstRunLoginFragment.class));
        login.labelForgetYourPassword.performClick();
        idle();
        return setup;
    }

    @Test
    public void theResetPasswordSheetsBackReturnsToTheLoginForm() throws Exception {
        FragmentActivity setup = openResetPasswordSheet();
        FragmentFirstRunResetPasswordBinding reset = binding(sheetChild(setup, FirstRunResetPasswordFragment.class));
        // The arrow container is the reset form's way back.
        reset.icArrowContainer.performClick();
        idle();
        // isVisible is true only while the login fragment is added, not hidden, and its view is
        // attached and shown.
        assertTrue(sheetChild(setup, FirstRunLoginFragment.class).isVisible());
    }

    @Test
    public void loggingInFromTheFirstRunSheetOpensTheMainScreen() throws Exception {
        // signUp's return value is kept to compare with the user id stored after login.
        int userId = Session.signUp("singer", "secret1", false);
        FragmentActivity setup = MainScreenSupport.open(SetupActivity.class, null);
        idle();
        Fragment navHost = setup.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment sheet = navHost.getChildFragmentManager().findFragmentByTag(FirstRunBottomSheetFragment.class.getName());
        // Unlike sheetChild, this test looks the children up by their simple class name as tag; a
        // missing tag gives null and binding() then throws.
        Fragment select = sheet.getChildFragmentManager().findFragmentByTag(FirstRunSelectRegistrationFragment.class.getSimpleName());
        FragmentFirstRunSelectRegistrationBinding choice = binding(select);
        choice.signInView.performClick();
        idle();

        Fragment login = sheet.getChildFragmentManager().findFragmentByTag(FirstRunLoginFragment.class.getSimpleName());
        FragmentFirstRunLoginBinding form = binding(login);
        form.inputMailAddress.setText("singer@example.com");
        form.inputPassword.setText("secret1");
        form.loginButton.performClick();
        idle();

        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertEquals(userId, UserPreferences.getInstance(app).getUserId());
    }

    @Test
    public void aSheetChangeAfterTheScreenIsStoppedClosesTheSheet() throws Exception {
        // Built through an ActivityController rather than MainScreenSupport.open, so the test can
        // pause, stop and destroy the screen itself.
        ActivityController<SetupActivity> screen = Robolectric.buildActivity(SetupActivity.class).setup();
        idle();
        Fragment navHost = screen.get().getSupportFragmentManager().getPrimaryNavigationFragment();
        FirstRunBottomSheetFragment sheet = (FirstRunBottomSheetFragment)
                navHost.getChildFragmentManager().findFragmentByTag(FirstRunBottomSheetFragment.class.getName());
        // the user leaves the app, then the sheet is asked for the login form: its commit fails and the sheet closes
        screen.pause().stop();
        sheet.navigateToLogin();
        idle();
        // The sheet's tag no longer resolves in the nav host's child manager, so the sheet has
        // been removed.
        assertNull(navHost.getChildFragmentManager().findFragmentByTag(FirstRunBottomSheetFragment.class.getName()));
        // Destroys the screen at the end, since this test built it outside MainScreenSupport.
        screen.destroy();
    }
}

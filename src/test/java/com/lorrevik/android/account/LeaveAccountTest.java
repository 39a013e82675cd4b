/*
 * Covers the two ways to leave an account from settings, both for the server user "leaver" set up
 * by the Session rule. Each test clicks its action, waits for the confirmation dialog and confirms
 * it with the shared helper. It then waits until the screen starts its next activity. Logging out
 * must lead to the splash screen and leave the stored token empty. Deleting the account must lead
 * to the setup screen, empty the token, and make a later e-mail login fail with a "No account"
 * error.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.NanaSplashscreen;
import com.lorrevik.android.activities.SettingsActivity;
import com.lorrevik.android.activities.SetupActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException;
import com.lorrevik.android.deleteaccount.DeleteAccountActivity;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.model.network.request.PostLoginRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings → log out returns to the start of the app; delete account removes the account on the server and forgets its login. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAccountTest {
    @Rule
    public final ExternalResource server = Session.server("leaver");

    /** Confirms the dialog on top with its positive button. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.button1 is the platform id of an alert dialog's positive button, so this
        // works without knowing the dialog's layout.
        dialog.findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void loggingOutForgetsTheSessionAndStartsOver() {
        PreferenceFragmentCompat list = MainScreenSupport.settingsScreen(SettingsActivity.class, null);
        FragmentActivity settings = list.requireActivity();
        list.findPreference("logout_account").performClick();
        // The dialog may not be up right after the click, and confirm would fail on a null dialog,
        // so the test waits for it.
        Session.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        confirm();
        // Peeks rather than takes, so the intent stays queued for the assertion below.
        Session.runUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);

        assertEquals(NanaSplashscreen.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // After logout the stored token reads as the empty string.
        assertEquals("", UserPreferences.getInstance(settings).getUserToken());
    }

    @Test
    public void withdrawingDeletesTheAccountAndOpensTheFirstRunScreen() {
        FragmentActivity delete = MainScreenSupport.settingsScreen(DeleteAccountActivity.class, null).requireActivity();
        delete.findViewById(R.id.withdraw_button).performClick();
        Session.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        confirm();
        Session.runUntil(() -> shadowOf(delete).peekNextStartedActivity() != null);

        Intent next = shadowOf(delete).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserPreferences.getInstance(delete).getUserToken());
        try {
            // Logs in with the credentials the account was created with; the catch below expects
            // the server to refuse them.
            Session.api().login(new PostLoginRequest("device", CredentialType.EMAIL.getTypeName(), "leaver@example.com", "secret1",
                    null, null)).blockingGet();
            // Reached only if the login succeeded. An AssertionError is thrown because the catch
            // below takes only ErrorResponseException, so this failure is not caught there.
            throw new AssertionError("the deleted account still logs in");
        } catch (ErrorResponseException e) {
            assertTrue(e.getMessage().contains("No account"));
        }
    }
}

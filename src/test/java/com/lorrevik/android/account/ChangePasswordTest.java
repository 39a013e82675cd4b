/*
 * Drives the change-password settings screen under Robolectric, against the test server that the
 * Session rule sets up for the user "passer". The type helper opens a new fragment and fills the
 * three password fields through its view model. It lets queued main-thread work run, then returns
 * the toolbar's save item so a test can check whether saving is enabled. One test saves, then logs
 * in through the API with the new password and expects the same user id back. The other test
 * checks that a confirmation that differs keeps save disabled.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrevik.android.R;
import com.lorrevik.android.changepassword.ChangePasswordActivity;
import com.lorrevik.android.changepassword.ChangePasswordFragment;
import com.lorrevik.android.changepassword.ChangePasswordViewModel;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.model.network.request.PostLoginRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → change password: saved only when the new password is typed twice alike, then it is the login password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @Rule
    public final ExternalResource server = Session.server("passer");

    /**
     * Set again by each call to type, so onOptionsItemSelected later acts on the same fragment
     * whose menu item was returned.
     */
    private ChangePasswordFragment fragment;

    private MenuItem type(String current, String fresh, String confirm) {
        fragment = MainScreenSupport.settingsScreen(ChangePasswordActivity.class, null);
        ChangePasswordViewModel vm = fragment.viewModel;
        vm.getEditCurrentPasswordInputText().set(current);
        vm.getEditNewPasswordInputText().set(fresh);
        // The text-changed callback is called by hand as if the whole confirmation had just been
        // typed: start 0, nothing replaced, and a count equal to its length (7 for "secret3"). The
        // observable field is set on the next line.
        vm.onEditConfirmEmailTextChanged(confirm, 0, 0, confirm.length());
        vm.getEditPasswordConfirmInputText().set(confirm);
        // The condition already holds, so this only lets queued work run before the menu item is
        // looked up.
        Session.runUntil(() -> true);
        return ((Toolbar) fragment.requireView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save);
    }

    @Test
    public void changesThePasswordUsedToLogIn() {
        // Read before saving, so the later login can be matched against the account this session
        // already holds.
        int id = UserPreferences.getInstance(Session.app()).getUserId();
        MenuItem save = type("secret1", "secret2", "secret2");
        assertTrue(save.isEnabled());
        fragment.onOptionsItemSelected(save);

        String changed = fragment.getString(com.lorrevik.android.data.R.string.lbl_pass_change);
        // The assertion repeats the wait's condition, so a timeout fails here with a clear cause.
        Session.runUntil(() -> Session.dialogShows(changed));
        assertTrue(Session.dialogShows(changed));
        String device = UserPreferences.getInstance(Session.app()).getDeviceId();
        // A login with "secret2" must come back as the same user id, which shows that the new
        // password is the one the server now accepts.
        assertEquals(id, (int) Session.api().login(new PostLoginRequest(device, CredentialType.EMAIL.getTypeName(),
                "passer@example.com", "secret2", null, null)).blockingGet().data.user.userId);
    }

    @Test
    public void aConfirmationThatDiffersKeepsSaveOff() {
        assertFalse(type("secret1", "secret2", "secret3").isEnabled());
    }
}

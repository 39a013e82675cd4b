/*
 * Drives the change-email screen against a local API server that is started once for the whole
 * class. Each test signs up its own user through Session and opens ChangeEmailActivity. It waits
 * for the view model to load the current address, then fills in the password and the new address
 * and presses the toolbar's save item. Results are checked on screen and by asking the API for the
 * stored address.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;


import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.changeemail.ChangeEmailActivity;
import com.lorrevik.android.changeemail.ChangeEmailFragment;
import com.lorrevik.android.changeemail.ChangeEmailViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Settings → change email: the screen shows the current address and saves a new one behind the password. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailTest {
    /**
     * Static, so one server serves both tests; it is started before the first test and stopped
     * after the last.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private ChangeEmailFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        // The fragment is taken to be the activity's first; get(0) throws if none has been added.
        ChangeEmailFragment fragment = (ChangeEmailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until the current-email field is non-null, meaning the address has arrived from
        // the server.
        Session.runUntil(() -> fragment.viewModel.getEditCurrentEmailInputText().get() != null);
        return fragment;
    }

    private static void save(ChangeEmailFragment fragment, String password, String email) {
        ChangeEmailViewModel vm = fragment.viewModel;
        vm.getEditPasswordInputText().set(password);
        vm.getEditNewEmailInputText().set(email);
        // Unlike the other fields, the confirmation goes in through its text-change callback, with
        // start 0, before 0 and count equal to its length, as if the whole address were typed.
        vm.onEditConfirmEmailTextChanged(email, 0, 0, email.length());
        MenuItem saveItem = ((Toolbar) fragment.requireView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save);
        // Calls the handler directly instead of tapping, so the toolbar menu must already hold
        // action_save; findItem returns null otherwise.
        fragment.onOptionsItemSelected(saveItem);
    }

    @Test
    public void changesTheEmail() {
        // Each test signs up under its own name, because both tests share one server.
        Session.signUp("mailer", "secret1", true);
        ChangeEmailFragment fragment = open();
        assertEquals("mailer@example.com", fragment.viewModel.getEditCurrentEmailInputText().get());
        // the address's label stands over its field
        assertEquals(fragment.requireView().findViewById(R.id.lbl_current_email).getBottom(), fragment.requireView().findViewById(R.id.edit_current_email).getTop());

        save(fragment, "secret1", "new@example.com");
        String changed = fragment.getString(com.lorrevik.android.data.R.string.lbl_email_change);
        // Waits for the dialog that shows the lbl_email_change text, which appears on success.
        Session.runUntil(() -> Session.dialogShows(changed));
        assertTrue(Session.dialogShows(changed));
        // blockingGet checks that the server stored the change, not only that the screen reported
        // it.
        assertEquals("new@example.com", Session.api().getMyPageEmail().blockingGet().email);
    }

    @Test
    public void aWrongPasswordKeepsTheEmailAndShowsTheServersMessage() {
        Session.signUp("mailer2", "secret1", true);
        ChangeEmailFragment fragment = open();
        View root = fragment.requireActivity().getWindow().getDecorView();

        save(fragment, "wrong-password", "other@example.com");
        // the server's own message, through the same response interceptor as the current API service
        Session.runUntil(() -> Session.shows(root, "The password is not correct."));
        assertTrue(Session.shows(root, "The password is not correct."));
        assertFalse(Session.dialogShows(fragment.getString(com.lorrevik.android.data.R.string.lbl_email_change)));
        // The stored address is still the one from sign-up, so the rejected save changed nothing
        // on the server.
        assertEquals("mailer2@example.com", Session.api().getMyPageEmail().blockingGet().email);
    }
}

package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.EditProfileActivity;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.response.FeedUserResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Profile → edit profile: the screen shows the saved profile and saves the new name and bio. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void savesTheNameAndTheBio() {
        Session.signUp("singer", "secret1", true);
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.createIntent(Session.app())).setup().get();
        Session.runUntil(() -> "singer".contentEquals(activity.mScreenName.getText()));
        assertEquals("singer", activity.mScreenName.getText().toString());

        activity.mScreenName.setText("singer2");
        activity.mUserDesc.setText("I sing.");
        MenuItem done = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_withdraw_done);
        activity.onOptionsItemSelected(done);
        Session.runUntil(activity::isFinishing);
        FeedUserResponse me = NetworkManager.getServiceV21(Session.app()).getMyPage().blockingGet();
        assertEquals("singer2", me.screenName);
        assertEquals("I sing.", me.profile);
    }
}

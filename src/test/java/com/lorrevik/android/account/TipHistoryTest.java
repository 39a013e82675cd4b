package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.databinding.FragmentTipHistoryBinding;
import com.lorrevik.android.model.network.request.CreateChannelsRequest;
import com.lorrevik.android.model.network.request.PostPartyChannelsGiftRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.tiphistory.TipHistoryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import unnamed.LoginUtils;

/** Settings → tips: a party host sees the tip that a listener's gift earned. */
@RunWith(RobolectricTestRunner.class)
public class TipHistoryTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static UserResponse signUp(String name) {
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(Session.app());
        UserResponse user = Session.api().signup(new PostSignUpRequest(name, prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(),
                name + "@example.com", "secret1", null, null, null)).blockingGet();
        LoginUtils.saveLoginData(prefs, user, CredentialType.EMAIL, null, null);
        return user;
    }

    @Test
    public void aGiftInThePartyShowsInTheHostsTipHistory() {
        UserResponse host = signUp("tiphost");
        String channel = Session.api().postPartyChannels(new CreateChannelsRequest("Tip party", "")).blockingGet().getData().getChannelId();
        signUp("tipfan");
        Session.api().postPointsBonus().blockingGet();
        Session.api().postPartyChannelsMembers(channel).blockingGet();
        Session.api().postPartyChannelsGifts(channel, new PostPartyChannelsGiftRequest("hakushu")).blockingAwait();
        LoginUtils.saveLoginData(UserPreferences.getInstance(Session.app()), host, CredentialType.EMAIL, null, null);

        FragmentActivity activity = Robolectric.buildActivity(TipHistoryActivity.class,
                TipHistoryActivity.createIntent(Session.app())).setup().get();
        FragmentTipHistoryBinding binding = Session.binding(activity.getSupportFragmentManager().getFragments().get(0).requireView());
        Session.runUntil(() -> binding.getViewModel().getTipHistoryDataLoaded().getValue() != null);
        assertEquals(10, binding.getViewModel().getTip().get());
        assertTrue(Session.shows(activity.getWindow().getDecorView(), "10"));
        assertTrue(Session.shows(activity.getWindow().getDecorView(), "Applause from tipfan"));
    }
}

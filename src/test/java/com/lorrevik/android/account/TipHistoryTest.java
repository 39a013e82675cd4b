/*
 * Drives the tips history screen against a local API server that runs once for the whole class.
 * Each test signs users up through the API and saves the login, so the screen's requests run as
 * that user. It then builds TipHistoryActivity, reads the data binding of the activity's first
 * fragment, and waits with Session.runUntil until the view model's loaded history is non-null
 * before asserting. One test earns tips through a real party gift. The other two put tips straight
 * into the server's own store by reflection in receiveTips, so they depend on the server started
 * in startServer. Each test signs up a host under its own name.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.databinding.FragmentTipExchageConfirmBinding;
import com.lorrevik.android.databinding.FragmentTipExchangeBinding;
import com.lorrevik.android.databinding.FragmentTipHistoryBinding;
import com.lorrevik.android.model.TipHistoryData;
import com.lorrevik.android.model.network.request.CreateChannelsRequest;
import com.lorrevik.android.model.network.request.PostPartyChannelsGiftRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.tiphistory.TipExchangeConfirmFragment;
import com.lorrevik.android.tiphistory.TipExchangeFragment;
import com.lorrevik.android.tiphistory.TipHistoryActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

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
    /**
     * Shared by every test and read by receiveTips, which reaches into its store. It is set before
     * any test runs and stopped after the last one.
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

    /**
     * Always saves the login and returns the whole response, unlike Session.signUp. A test can
     * therefore log back in as this user later by passing the response to LoginUtils.saveLoginData
     * again.
     */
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
        // Order matters here: each API call runs as whoever was saved last. So the host creates
        // the channel, then the fan signs in, claims the points bonus, joins the channel and sends
        // the gift as the fan.
        UserResponse host = signUp("tiphost");
        String channel = Session.api().postPartyChannels(new CreateChannelsRequest("Tip party", "")).blockingGet().getData().getChannelId();
        signUp("tipfan");
        Session.api().postPointsBonus().blockingGet();
        Session.api().postPartyChannelsMembers(channel).blockingGet();
        Session.api().postPartyChannelsGifts(channel, new PostPartyChannelsGiftRequest("hakushu")).blockingAwait();
        // Switches the saved login back to the host, whose history the screen then loads.
        LoginUtils.saveLoginData(UserPreferences.getInstance(Session.app()), host, CredentialType.EMAIL, null, null);

        FragmentActivity activity = Robolectric.buildActivity(TipHistoryActivity.class,
                TipHistoryActivity.createIntent(Session.app())).setup().get();
        // Takes the first fragment the activity added and the binding that the data-binding
        // runtime keeps for its root view.
        FragmentTipHistoryBinding binding = Session.binding(activity.getSupportFragmentManager().getFragments().get(0).requireView());
        // Loading is asynchronous. Waiting for the LiveData value keeps the assertions from
        // reading the view model before the API answer arrives.
        Session.runUntil(() -> binding.getViewModel().getTipHistoryDataLoaded().getValue() != null);
        // The one gift earned the host 10 tips, which also shows as the text "10".
        assertEquals(10, binding.getViewModel().getTip().get());
        assertTrue(Session.shows(activity.getWindow().getDecorView(), "10"));
        // Requires the row's label to be laid out (shown, with a height), not merely present in
        // the view tree.
        assertTrue(Session.find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown() && v.getHeight() > 0
                && "Applause from tipfan".contentEquals(((TextView) v).getText())) != null);
    }

    @Test
    public void twoThousandTipsOrMoreExchangeForAGiftCodeWhosePageOpens() throws Exception {
        UserResponse host = signUp("starhost");
        // 2500 tips is more than the 2000 that the exchange below spends, leaving 2500 - 2000 =
        // 500, which is checked after the exchange.
        receiveTips(host.data.user.userId, 2500);
        FragmentActivity activity = Robolectric.buildActivity(TipHistoryActivity.class,
                TipHistoryActivity.createIntent(Session.app())).setup().get();
        FragmentTipHistoryBinding history = Session.binding(activity.getSupportFragmentManager().getFragments().get(0).requireView());
        Session.runUntil(() -> history.getViewModel().getTipHistoryDataLoaded().getValue() != null);

        // Opening the exchange page adds TipExchangeFragment, tagged with its simple class name,
        // which is what the wait below looks for.
        history.bottomGiftCodeView.performClick();
        Session.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(TipExchangeFragment.class.getSimpleName()) != null);
        FragmentTipExchangeBinding exchange = Session.binding(
                activity.getSupportFragmentManager().findFragmentByTag(TipExchangeFragment.class.getSimpleName()).requireView());
        // Exchanges exactly 2000. The confirmation page shows it with a thousands separator as
        // "2,000".
        exchange.exchangeInput.setText("2000");
        exchange.confirmButton.performClick();
        String confirmTag = TipExchangeConfirmFragment.class.getSimpleName();
        Session.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(confirmTag) != null);
        FragmentTipExchageConfirmBinding confirm = Session.binding(
                activity.getSupportFragmentManager().findFragmentByTag(confirmTag).requireView());
        assertTrue(Session.shows(confirm.getRoot(), "2,000"));

        // Confirming opens the gift code page in the confirmation fragment's web view. The view
        // becoming visible marks the exchange as done.
        confirm.bottomGiftCodeView.performClick();
        Session.runUntil(() -> confirm.webView.getVisibility() == View.VISIBLE);
        // Reads the remaining balance straight from the API rather than from the screen.
        assertEquals(500, Session.api().getTipsHistory(20, null).blockingGet().getTip().getTip());

        // the history's row of the exchange has its gift code control, which reads Gift code and opens the code's page
        FragmentActivity again = Robolectric.buildActivity(TipHistoryActivity.class,
                TipHistoryActivity.createIntent(Session.app())).setup().get();
        // A fresh activity loads the history again, now including the exchange's row.
        View root = again.getWindow().getDecorView();
        // Waits until a shown "Gift code" label exists. The tap then climbs from the label to its
        // nearest clickable parent, as Session.tap does.
        Session.runUntil(() -> Session.find(root, v -> v instanceof TextView && v.isShown() && "Gift code".contentEquals(((TextView) v).getText())) != null);
        Session.tap(Session.find(root, v -> v instanceof TextView && v.isShown() && "Gift code".contentEquals(((TextView) v).getText())));
        // The tap starts an activity rather than a fragment, so the check reads Robolectric's
        // record of the next started intent and its data URL.
        assertTrue(shadowOf(again).getNextStartedActivity().getDataString().contains("/premium/giftcode/"));
    }

    @Test
    public void scrollingToTheEndOfTheHistoryAppendsTheOlderTips() throws Exception {
        UserResponse host = signUp("pagehost");
        // 25 separate receipts make 25 history rows, more than the 20 the first page holds.
        for (int i = 0; i < 25; i++) {
            receiveTips(host.data.user.userId, 1);
        }
        FragmentActivity activity = Robolectric.buildActivity(TipHistoryActivity.class,
                TipHistoryActivity.createIntent(Session.app())).setup().get();
        FragmentTipHistoryBinding history = Session.binding(activity.getSupportFragmentManager().getFragments().get(0).requireView());
        Session.runUntil(() -> history.getViewModel().getTipHistoryDataLoaded().getValue() != null);

        // Scrolling to index 19, the last row of a 20-row first page, is what triggers the next
        // page. The wait then needs more than 20 rows.
        history.recyclerView.scrollToPosition(19);
        Session.runUntil(() -> history.getViewModel().getTipHistoryDataLoaded().getValue().getSecond().size() > 20);
        List<TipHistoryData.TransactionData> rows = history.getViewModel().getTipHistoryDataLoaded().getValue().getSecond();
        assertEquals(25, rows.size());
        // Distinct ids rule out the appended page repeating rows of the first one.
        assertEquals(25, rows.stream().map(TipHistoryData.TransactionData::getId).distinct().count());
    }

    /** Tips as the host's fans would have given them (the API stand-in's own bookkeeping of gifts). */
    private static void receiveTips(int userId, int tips) throws Exception {
        // Reads the running server's private store field and calls its user and receiveGift
        // methods. This adds tips without sending any gift through the API.
        Field storeField = ApiServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Method user = store.getClass().getDeclaredMethod("user", int.class);
        // The first parameter type of receiveGift is taken from the return type of user, so the
        // lookup never has to name the store's user class.
        Method receive = store.getClass().getDeclaredMethod("receiveGift", user.getReturnType(), int.class, String.class);
        user.setAccessible(true);
        receive.setAccessible(true);
        // Holds the store's monitor during the call, so any server code that synchronizes on the
        // store cannot run at the same time.
        synchronized (store) {
            receive.invoke(store, user.invoke(store, userId), tips, "Gifts");
        }
    }
}

package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.common.offerwall.OfferwallActivity;
import com.lorrevik.android.databinding.FragmentPointHistoryBinding;
import com.lorrevik.android.model.PointHistoryData;
import com.lorrevik.android.pointhistory.PointHistoryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Settings → point history: the balance and the transactions that made it. */
@RunWith(RobolectricTestRunner.class)
public class PointHistoryTest {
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
    public void showsTheBalanceAndTheDailyBonus() {
        Session.signUp("saver", "secret1", true);
        int bonus = Session.api().postPointsBonus().blockingGet().getPoint();

        FragmentActivity activity = Robolectric.buildActivity(PointHistoryActivity.class,
                PointHistoryActivity.createIntent(Session.app())).setup().get();
        FragmentPointHistoryBinding binding = Session.binding(activity.getSupportFragmentManager().getFragments().get(0).requireView());
        Session.runUntil(() -> binding.getViewModel().getPointHistoryDataLoaded().getValue() != null);
        PointHistoryData data = binding.getViewModel().getPointHistoryDataLoaded().getValue();
        assertEquals(bonus, data.getPoint());
        assertEquals(1, data.getTransactionList().size());
        assertEquals(bonus, data.getTransactionList().get(0).getPoint());
    }

    @Test
    public void getFreePointsOpensTheOfferWallWhichSaysItCannotLoad() {
        Session.signUp("earner", "secret1", true);
        FragmentActivity history = Robolectric.buildActivity(PointHistoryActivity.class,
                PointHistoryActivity.createIntent(Session.app())).setup().get();
        Session.runUntil(() -> history.findViewById(R.id.pointGetTextView) != null);
        history.findViewById(R.id.pointGetTextView).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(OfferwallActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity offerwall = Robolectric.buildActivity(OfferwallActivity.class, next).setup().get();
        Session.runUntil(() -> offerwall.findViewById(R.id.offerwall_web_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, offerwall.findViewById(R.id.network_error_view).getVisibility());
        assertEquals(View.GONE, offerwall.findViewById(R.id.offerwall_web_view).getVisibility());
    }
}

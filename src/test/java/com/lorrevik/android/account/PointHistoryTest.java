package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.R;
import com.lorrevik.android.common.offerwall.OfferwallActivity;
import com.lorrevik.android.databinding.FragmentPointHistoryBinding;
import com.lorrevik.android.model.BillingProductItem;
import com.lorrevik.android.model.PointHistoryData;
import com.lorrevik.android.pointhistory.PointHistoryActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.StandInPlayStore;

/** Settings → point history: the balance and the transactions that made it. */
@RunWith(RobolectricTestRunner.class)
public class PointHistoryTest {
    @Rule
    public final ExternalResource server = Session.server("saver");

    @Test
    public void showsTheBalanceAndTheDailyBonus() {
        // Claimed through the API before the screen opens, so the bonus is the whole history: with
        // a bonus of N, the test expects a balance of N and one entry of N.
        int bonus = Session.api().postPointsBonus().blockingGet().getPoint();

        FragmentActivity activity = Robolectric.buildActivity(PointHistoryActivity.class,
                PointHistoryActivity.createIntent(Session.app())).setup().get();
        // The binding of the first fragment's view exposes the view model, whose live data carries
        // the loaded history.
        FragmentPointHistoryBinding binding = Session.binding(activity.getSupportFragmentManager().getFragments().get(0).requireView());
        Session.runUntil(() -> binding.getViewModel().getPointHistoryDataLoaded().getValue() != null);
        PointHistoryData data = binding.getViewModel().getPointHistoryDataLoaded().getValue();
        assertEquals(bonus, data.getPoint());
        assertEquals(1, data.getTransactionList().size());
        assertEquals(bonus, data.getTransactionList().get(0).getPoint());
    }

    @Test
    public void theToolbarsBackArrowLeavesThePointHistory() {
        FragmentActivity history = Robolectric.buildActivity(PointHistoryActivity.class,
                PointHistoryActivity.createIntent(Session.app())).setup().get();
        // The up arrow is found by the toolbar's default navigation content description, "Navigate
        // up".
        Session.tap(Session.find(history.getWindow().getDecorView(), v -> "Navigate up".contentEquals(String.valueOf(v.getContentDescription()))));
        assertTrue(history.isFinishing());
    }

    @Test
    public void getFreePointsOpensTheOfferWallWhichSaysItCannotLoad() {
        FragmentActivity history = Robolectric.buildActivity(PointHistoryActivity.class,
                PointHistoryActivity.createIntent(Session.app())).setup().get();
        Session.runUntil(() -> history.findViewById(R.id.pointGetTextView) != null);
        history.findViewById(R.id.pointGetTextView).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(OfferwallActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity offerwall = Robolectric.buildActivity(OfferwallActivity.class, next).setup().get();
        // The web view is hidden and the error view shown, which is the wall reporting that it
        // cannot load here.
        Session.runUntil(() -> offerwall.findViewById(R.id.offerwall_web_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, offerwall.findViewById(R.id.network_error_view).getVisibility());
        assertEquals(View.GONE, offerwall.findViewById(R.id.offerwall_web_view).getVisibility());
    }

    @Test
    public void buyPointsListsThePointItemsTheStoreOffersAndTheStoreTakesNoPayment() throws Exception {
        // the store offers the app's first point item (only a test puts a product there); it answers unpaid
        StandInPlayStore.addProduct(new ProductDetails("{\"productId\":\"" + BillingProductItem.ConsumablePointItem1.getProductId()
                + "\",\"type\":\"inapp\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"JPY 120\","
                + "\"priceAmountMicros\":120000000,\"priceCurrencyCode\":\"JPY\"}}"));
        // The finally block resets the store even when an assertion fails.
        try {
            int bonus = Session.api().postPointsBonus().blockingGet().getPoint();
            FragmentActivity history = Robolectric.buildActivity(PointHistoryActivity.class,
                    PointHistoryActivity.createIntent(Session.app())).setup().get();
            Session.runUntil(() -> history.findViewById(R.id.purchaseButton) != null);
            history.findViewById(R.id.purchaseButton).performClick();
            // The dialog lists the product by its formatted price, "JPY 120", which matches
            // priceAmountMicros 120000000 divided by 1,000,000. It must also show the text "100".
            Session.runUntil(() -> Session.dialogShows("JPY 120"));
            assertTrue(Session.dialogShows("100"));

            Session.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    v -> v instanceof TextView && "JPY 120".contentEquals(((TextView) v).getText())).performClick();
            // Each round sleeps 50 ms of real time, so work on other threads can go on, then
            // advances the main looper by 100 ms. Over 20 rounds that makes 1 s real and 2 s
            // simulated.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // The store owns no in-app purchase afterwards, and the balance is still the bonus
            // alone.
            assertTrue(StandInPlayStore.ownedPurchases("inapp").isEmpty());
            assertEquals(bonus, Session.api().getPointsHistory(20, null).blockingGet().getPoint().getPoint());
        } finally {
            StandInPlayStore.reset();
        }
    }
}

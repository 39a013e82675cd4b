/*
 * Tests two premium entry points for the server user "banner". The first test opens settings,
 * clicks the row holding the join-premium icon, and follows the started intent into the
 * subscription portal. For a member who has not paid, the portal must show the join offer with its
 * price and a laid-out register area, and no cancel button. The second test opens the premium
 * ticket page and calls its share bridge with a code. It then plays the system chooser's part: it
 * checks that the shared text carries the code, and fires the chooser's result IntentSender with a
 * chosen component. The broadcast must reach PremiumTicketShareReceiver, which must be the only
 * receiver that resolves for it.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.SettingsActivity;
import com.lorrevik.android.common.premiumticket.PremiumTicketActivity;
import com.lorrevik.android.common.premiumticket.PremiumTicketFragment;
import com.lorrevik.android.common.premiumticket.PremiumTicketShareReceiver;
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: the premium banner invites a member without premium, and a tap on it opens the subscription portal's offer. */
@RunWith(RobolectricTestRunner.class)
public class PremiumBannerTest {
    @Rule
    public final ExternalResource server = Session.server("banner");

    @Test
    public void theBannerOpensTheSubscriptionPortal() {
        FragmentActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(Session.app(), false)).setup().get();
        // Waits until the icon is in the view tree before it is looked up.
        Session.runUntil(() -> settings.findViewById(R.id.join_premium_icon) != null);

        View joinIcon = settings.findViewById(R.id.join_premium_icon);
        assertEquals(View.VISIBLE, joinIcon.getVisibility());
        ((View) joinIcon.getParent()).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SubscriptionPortalActivity.class.getName(), next.getComponent().getClassName());

        // Unpaid (the billing stand-in holds no purchase): the portal offers the monthly plan.
        FragmentActivity portal = Robolectric.buildActivity(SubscriptionPortalActivity.class, next).setup().get();
        Session.runUntil(() -> Session.shows(portal.getWindow().getDecorView(), "Join premium"));
        assertTrue(Session.shows(portal.getWindow().getDecorView(), "Join premium"));
        assertEquals(View.VISIBLE, portal.findViewById(R.id.price_label).getVisibility());
        assertEquals(View.GONE, portal.findViewById(R.id.cancel_subscription).getVisibility());
        View register = portal.findViewById(R.id.register_root_layout);
        // isShown alone would pass for a zero-size view, so the register area must also measure at
        // least 8 px each way.
        assertTrue(register.isShown() && register.getWidth() >= 8 && register.getHeight() >= 8);
    }

    @Test
    public void theTicketPageSharesTheInvitationCodeAndHearsTheChosenApp() throws Exception {
        FragmentActivity page = Robolectric.buildActivity(PremiumTicketActivity.class, PremiumTicketActivity.createIntent(Session.app())).setup().get();
        PremiumTicketFragment ticket = (PremiumTicketFragment) page.getSupportFragmentManager().getFragments().get(0);
        // ShareBridge is an inner class, so it is built on this fragment instance and called with
        // the code "ABC123".
        ticket.new ShareBridge().openShareSheet("ABC123");

        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("ABC123"));
        // The chooser carries an IntentSender under this key. Sending it with
        // EXTRA_CHOSEN_COMPONENT filled is how the platform reports which app the user picked.
        IntentSender chosen = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        chosen.sendIntent(Session.app(), 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("jp.naver.line.android", "jp.naver.line.android.Share")), null, null);
        // Runs the main looper so the broadcast is dispatched before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Intent heard = shadowOf(Session.app()).getBroadcastIntents().get(0);
        assertEquals(PremiumTicketShareReceiver.class.getName(), heard.getComponent().getClassName());
        // Exactly one receiver must resolve for the broadcast, so it is delivered once.
        assertEquals(1, Session.app().getPackageManager().queryBroadcastReceivers(heard, 0).size());
    }
}

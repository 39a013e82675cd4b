package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.SettingsActivity;
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Settings: the premium banner invites a member without premium, and a tap on it opens the subscription portal's offer. */
@RunWith(RobolectricTestRunner.class)
public class PremiumBannerTest {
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
    public void theBannerOpensTheSubscriptionPortal() {
        Session.signUp("banner", "secret1", true);
        FragmentActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(Session.app(), false)).setup().get();
        Session.runUntil(() -> settings.findViewById(R.id.join_premium_icon) != null);

        View joinIcon = settings.findViewById(R.id.join_premium_icon);
        assertEquals(View.VISIBLE, joinIcon.getVisibility());
        ((View) joinIcon.getParent()).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SubscriptionPortalActivity.class.getName(), next.getComponent().getClassName());

        // Unpaid (the billing stand-in holds no purchase): the portal offers the monthly plan.
        FragmentActivity portal = Robolectric.buildActivity(SubscriptionPortalActivity.class, next).setup().get();
        Session.runUntil(() -> Session.shows(portal.getWindow().getDecorView(), "Register premium"));
        assertTrue(Session.shows(portal.getWindow().getDecorView(), "Register premium"));
        assertEquals(View.VISIBLE, portal.findViewById(R.id.price_label).getVisibility());
        assertEquals(View.GONE, portal.findViewById(R.id.cancel_subscription).getVisibility());
    }
}

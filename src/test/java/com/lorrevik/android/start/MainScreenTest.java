/*
 * Exercises MainActivity on Robolectric for a user who is signed up by e-mail, through the sign-up
 * use case, against a local API server started before each test. Tests open screens through
 * MainScreenSupport, advance the main looper's clock, and then inspect fragments, dialogs,
 * notifications and started activities. They cover the home tab, a push notification and its tap,
 * purchase and web-page deep links routed through the resolved handler, maintenance and
 * required-update answers from the server, and the bottom tabs. MainScreenSupport.end and
 * server.stop run after each test.
 */
package com.lorrevik.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import androidx.appcompat.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorrevik.android.R;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.CommunityMainFragment;
import com.lorrevik.android.fragments.InstrumentalSuggestFragment;
import com.lorrevik.android.fragments.NoticeHomeFragment;
import com.lorrevik.android.fragments.ProfileFragment;

import com.lorrevik.android.TestServer;
import com.google.firebase.messaging.RemoteMessage;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.NanaSplashscreen;
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity;
import com.lorrevik.android.fcm.NanaFirebaseMessagingService;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.fragments.HomeFragment;
import com.lorrevik.android.fragments.ServiceUpdateDialogFragment;
import com.amazonaws.mobile.AWSMobileClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.AudioSessionManager;
import unnamed.SetupPreferences;
import unnamed.SignUpUseCaseImpl;

/** A signed-in user opens the main screen on its home tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void signedIn() throws Exception {
        server = TestServer.start();
        NetworkManager.releaseServices();
        MainScreenSupport.bindMusicService(app);
        // The e-mail credentials are written to the setup preferences handed to SignUpUseCaseImpl;
        // blockingGet waits for the sign-up to finish, so every test starts with the account in
        // place.
        SetupPreferences setup = SetupPreferences.getInstance(app);
        setup.setCredentialType(CredentialType.EMAIL);
        setup.setScreenName("main");
        setup.setEmail("main@example.com");
        setup.setPassword("secret1");
        new SignUpUseCaseImpl(NetworkManager.getServiceV2(app), setup, UserPreferences.getInstance(app),
                ShareTwitterPreferences.getInstance(app)).execute().blockingGet();
    }

    @After
    public void stopServer() {
        MainScreenSupport.end();
        server.stop();
    }

    @Test
    public void theMainScreenOpensOnItsHomeTab() {
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        // idleFor runs the looper's posted tasks and those delayed up to two seconds of simulated
        // time before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        boolean home = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) home |= f instanceof HomeFragment;
        assertTrue(home);
        // With a normal server answer, no alert dialog fragment is present, unlike in the
        // maintenance test.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment"));
    }

    @Test
    public void aPushShowsANotificationWhoseTapOpensTheScreenItNames() throws Exception {
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        // The bundle becomes the RemoteMessage's data; the assertions below expect its body as the
        // notification text and its deep link as the data of the intent the tap starts.
        Bundle push = new Bundle();
        push.putString("pinpoint.campaign.campaign_id", "c1");
        push.putString("pinpoint.campaign.campaign_activity_id", "a1");
        push.putString("pinpoint.notification.body", "kumi applauded your sound");
        push.putString("pinpoint.deeplink", "nana://users/1");
        // The Pinpoint client is one per process: an earlier test in this JVM may have built it on its own application.
        Field client = AWSMobileClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
        // The service is created by Robolectric and its onMessageReceived is called directly with
        // the message.
        MainScreenSupport.keep(Robolectric.buildService(NanaFirebaseMessagingService.class).create()).get().onMessageReceived(new RemoteMessage(push));

        // The first posted notification is taken, which the test expects to be the one this push
        // produced.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("kumi applauded your sound", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Clearing earlier started activities makes the next one read below the one the tap's
        // pending intent starts.
        shadowOf(app).clearNextStartedActivities();
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("nana://users/1", opened.getDataString());
        // Resolving the opened intent shows that the deep link is handled by the splash screen,
        // not by MainActivity directly.
        assertEquals(NanaSplashscreen.class.getName(), app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
    }

    @Test
    public void thePurchaseLinksOpenTheSubscriptionPortal() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // A recording session that an earlier test left open in this JVM would make the splash step aside.
        AudioSessionManager.INSTANCE.releaseSession();
        // A custom-scheme link and an https link are both tried: each is resolved through the
        // package manager to the activity that handles it, started, and given three seconds of
        // simulated time to hand on to MainActivity.
        for (String link : new String[]{"nana://purchase", "https://app.example/premium"}) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            String handler = app.getPackageManager().resolveActivity(view, 0).activityInfo.name;
            // Class.forName loads the resolved handler by name, so the test follows the manifest
            // instead of naming the activity.
            Activity first = Robolectric.buildActivity(Class.forName(handler).asSubclass(Activity.class), view).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent toMain = shadowOf(first).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
            // MainActivity is opened with the forwarded intent so it can act on the link; the
            // assertion message carries the link, so a failure names which of the two went wrong.
            MainActivity main = MainScreenSupport.open(MainActivity.class, toMain);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(link, SubscriptionPortalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A web page link whose page has no scheme opens nothing: the main screen stays on its home tab. */
    @Test
    public void aWebPageLinkWithoutAPageSchemeLeavesTheMainScreenAsItIs() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        AudioSessionManager.INSTANCE.releaseSession();
        // The url parameter decodes to app.example/news, which has no http or https scheme.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("nana://webview?url=app.example%2Fnews"));
        Activity first = Robolectric.buildActivity(NanaSplashscreen.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = MainScreenSupport.open(MainActivity.class, shadowOf(first).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Nothing is started from the main screen, and the home fragment is still present.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(MainScreenSupport.fragment(main.getSupportFragmentManager(), HomeFragment.class));
    }

    @Test
    public void duringMaintenanceTheMainScreenSaysSo() throws InterruptedException {
        // The server now answers in maintenance mode; the loop below polls up to 40 times,
        // advancing the clock 100 ms and sleeping 50 ms of real time each pass so the network
        // answer can arrive.
        server.setMaintenance(true);
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        for (int i = 0; i < 40 && main.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment"));
    }

    @Test
    public void aRequiredUpdateSendsTheUserToTheStore() throws InterruptedException {
        // The server now reports a required update; the update dialog is then looked up by its
        // class name, which is the tag it is shown under.
        server.setServiceUpdate("required");
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        // The day's point bonus may open its own dialog after this one: look the update dialog up by its tag.
        String tag = ServiceUpdateDialogFragment.class.getSimpleName();
        for (int i = 0; i < 40 && main.getSupportFragmentManager().findFragmentByTag(tag) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // A last idle lets the dialog fragment's dialog be created and shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog update = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        assertTrue(update.isShowing());
        // The positive button is expected to start a view intent toward the store and to finish
        // the main screen.
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachBottomTabOpensItsScreenWhenTapped() {
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<TextView> titles = new ArrayList<>();
        // Tab titles are gathered by walking the bottom tab layout's view tree, and five are
        // expected.
        collectTabTitles(main.findViewById(R.id.bottom_tab_layout), titles);
        assertEquals(5, titles.size());

        Class<?>[] screens = {CommunityMainFragment.class, InstrumentalSuggestFragment.class,
                NoticeHomeFragment.class, ProfileFragment.class, HomeFragment.class};
        // Tabs are tapped in the order 1 to 4 and then 0, so going back to home is checked after
        // leaving it; screens[i] is the fragment expected for tabs[i].
        int[] tabs = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            TextView title = titles.get(tabs[i]);
            assertTrue(title.getText() + " can be seen and tapped",
                    title.isShown() && title.getWidth() >= 8 && title.getHeight() >= 8);
            View tab = title;
            while (!tab.isClickable()) tab = (View) tab.getParent();
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
            assertTrue(title.getText() + " shows " + shown, screens[i].isInstance(shown));
            // The container must have been laid out with some height, so a screen that is attached
            // but collapsed fails.
            assertTrue(main.findViewById(R.id.mainContainer).getHeight() > 0);
        }
    }

    /**
     * Depth-first walk that appends each view with the tab_title id in child order, so list
     * positions follow the order of the tabs in the layout.
     */
    private static void collectTabTitles(View v, List<TextView> out) {
        if (v.getId() == R.id.tab_title) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTabTitles(((ViewGroup) v).getChildAt(i), out);
        }
    }
}

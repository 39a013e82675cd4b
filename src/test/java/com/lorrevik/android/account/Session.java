package com.lorrevik.android.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.common.premiumticket.PremiumTicketActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.util.ProgressBarRequestBody;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import apiserver.ApiServer;
import okhttp3.MultipartBody;
import unnamed.LoginUtils;

/** Signs users up and posts sounds on the replacement server as the app does, keeps the session, taps, runs the main looper. */
public final class Session {
    private Session() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static NanaApiService api() {
        return NetworkManager.getServiceV2(app());
    }

    /**
     * The API server stand-in, started before each test and stopped after it, with {@code user} signed up and logged in
     * unless it is null: {@code @Rule public final ExternalResource server = Session.server("reader");}. Before the
     * server stops, what the test started ends ({@link MainScreenSupport#end()}).
     */
    public static ExternalResource server(String user) {
        return new ExternalResource() {
            private ApiServer server;

            @Override
            protected void before() throws IOException {
                server = TestServer.start();
                if (user != null) {
                    signUp(user, "secret1", true);
                }
            }

            @Override
            protected void after() {
                MainScreenSupport.end();
                server.stop();
            }
        };
    }

    /** A new email account; logged in when {@code login}. */
    public static int signUp(String name, String password, boolean login) {
        return signUp(name, password, null, login);
    }

    /**
     * A premium member through the invitation program: invited by a new user, it uses the ticket that the invitation
     * gives, then its ticket page shows the ticket in use. The app learns the ticket by its own check there
     * (BillingRepository.checkPremiumTicketEnabled, repeated at most every six hours), so the screens opened next take
     * the premium state from what the app keeps, not from a race between that check and the purchase query.
     */
    public static int signUpPremium(String name) {
        signUp(name + "_inviter", "secret1", true);
        int user = signUp(name, "secret1", api().getPremiumTickets().blockingGet().getInvitationCode(), true);
        api().postPremiumTicketsUse().blockingGet();
        ActivityController<PremiumTicketActivity> page = Robolectric.buildActivity(PremiumTicketActivity.class,
                PremiumTicketActivity.createIntent(app())).setup();
        runUntil(UserPreferences.getInstance(app())::isPremiumTicketEnabled);
        assertTrue("the app did not learn the premium ticket", UserPreferences.getInstance(app()).isPremiumTicketEnabled());
        page.close();
        return user;
    }

    private static int signUp(String name, String password, String invitationCode, boolean login) {
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(app());
        UserResponse r = api().signup(new PostSignUpRequest(name, prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(),
                name + "@example.com", password, invitationCode, null, null)).blockingGet();
        if (login) {
            LoginUtils.saveLoginData(prefs, r, CredentialType.EMAIL, null, null);
            NetworkManager.releaseServices();
        }
        return r.data.user.userId;
    }

    /** Posts a sound as the signed-in user through the depositories flow; returns its post id. */
    public static long postSound(String title) throws IOException {
        String requestId = api().getDepositories().blockingGet().data.requestId;
        File sound = new File(app().getCacheDir(), "take.m4a");
        Files.write(sound.toPath(), new byte[256]);
        api().postDepositoriesUpload(requestId, MultipartBody.Part.createFormData("file", sound.getName(),
                new ProgressBarRequestBody(sound, p -> { })), null).blockingAwait();
        return api().postDepositories(requestId, new PostDepositoriesRequest(title, "", "", "en", "en_US", false, false,
                1, 0, 12.4f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0)).blockingGet().data.postId;
    }

    /** Taps the view as a user does: it must be shown and at least 8x8 px; the tap goes to it or its nearest clickable parent. */
    public static void tap(View view) {
        assertTrue("a user can't tap " + view, view != null && view.isShown() && view.getWidth() >= 8 && view.getHeight() >= 8);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        for (int i = 0; i < 10; i++) {
            idle();
        }
    }

    /** Picks the item that shows {@code text} in the popup menu or list on top, as a tap on it does. */
    public static void pick(String text) {
        runUntil(() -> item(text) != null);
        View item = item(text);
        assertTrue("no item shows " + text, item != null);
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        list.performItemClick(item, list.getPositionForView(item), 0);
        for (int i = 0; i < 10; i++) {
            idle();
        }
    }

    private static View item(String text) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return find(windows.get(windows.size() - 1), v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /** Whether a TextView under {@code root} shows {@code text}. */
    public static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** The data binding whose root is {@code root}, as the data-binding runtime keeps it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(View root) {
        try {
            Method get = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
            get.setAccessible(true);
            return (T) get.invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a dialog that is showing shows {@code text}. */
    public static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /** The first view under {@code root} (itself included) that matches. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper and the app's background calls run until {@code done} holds (at most 20 s). */
    public static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.lorrevik.android.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserResponse;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import unnamed.LoginUtils;

/** Signs a user up on the replacement server and keeps the session as the app does; runs the main looper. */
final class Session {
    private Session() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static NanaApiService api() {
        return NetworkManager.getServiceV2(app());
    }

    /** A new email account; logged in when {@code login}. */
    static int signUp(String name, String password, boolean login) {
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(app());
        UserResponse r = api().signup(new PostSignUpRequest(name, prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(),
                name + "@example.com", password, null, null, null)).blockingGet();
        if (login) {
            LoginUtils.saveLoginData(prefs, r, CredentialType.EMAIL, null, null);
        }
        return r.data.user.userId;
    }

    /** Whether a TextView under {@code root} shows {@code text}. */
    static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** The data binding whose root is {@code root}, as the data-binding runtime keeps it. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(View root) {
        try {
            Method get = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
            get.setAccessible(true);
            return (T) get.invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a dialog that is showing shows {@code text}. */
    static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /** The first view under {@code root} (itself included) that matches. */
    static View find(View root, Predicate<View> match) {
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

    /** Lets the main looper and the app's background calls run until {@code done} holds (at most 5 s). */
    static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}

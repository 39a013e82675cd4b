package com.lorrevik.android.comment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserResponse;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import unnamed.LoginUtils;

/** Users, a posted sound and the main screen that the post's screens are pushed into, as the app makes them. */
final class PostScreens {
    private PostScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static NanaApiService api() {
        return NetworkManager.getServiceV2(app());
    }

    /** Signs a user up and keeps the login, so that the app acts as that user. */
    static UserResponse signUp(String name) {
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(app());
        return signIn(api().signup(new PostSignUpRequest(name, prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(),
                name + "@example.com", "secret9", null, null, null)).blockingGet());
    }

    /** Keeps the login of a user signed up before, as the app does after a login. */
    static UserResponse signIn(UserResponse user) {
        LoginUtils.saveLoginData(UserPreferences.getInstance(app()), user, CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();
        return user;
    }

    /** The main screen of the signed-in user, with its music service bound. */
    static MainActivity openMain() {
        MainScreenSupport.bindMusicService(app());
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        settle();
        return main;
    }

    /** The fragment of the given type that the main screen shows. */
    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The texts that a view and its shown children show, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Lets the app's network calls finish and their results reach the main thread. */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

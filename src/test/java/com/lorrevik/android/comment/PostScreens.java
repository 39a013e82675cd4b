package com.lorrevik.android.comment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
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
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.util.ProgressBarRequestBody;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MultipartBody;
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

    /** Posts a sound as the signed-in user through the depositories flow; returns its post id. */
    static long post(String title) throws Exception {
        String requestId = api().getDepositories().blockingGet().data.requestId;
        File sound = new File(app().getCacheDir(), "take.m4a");
        Files.write(sound.toPath(), new byte[256]);
        api().postDepositoriesUpload(requestId,
                MultipartBody.Part.createFormData("file", sound.getName(), new ProgressBarRequestBody(sound, p -> { })),
                null).blockingAwait();
        return api().postDepositories(requestId, new PostDepositoriesRequest(title, "", "", "en", "en_US", false, false,
                1, 0, 12.4f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0)).blockingGet().data.postId;
    }

    /** The main screen of the signed-in user, with its music service bound. */
    static MainActivity openMain() {
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), MusicService.class),
                music.onBind(new Intent("android.media.browse.MediaBrowserService")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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

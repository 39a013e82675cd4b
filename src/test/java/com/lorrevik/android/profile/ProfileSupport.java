package com.lorrevik.android.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.util.ProgressBarRequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.MultipartBody;
import unnamed.LoginUtils;

/** Signs users up and posts sounds on the API server stand-in as the app does, binds the music service, runs the looper. */
final class ProfileSupport {
    private ProfileSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static NanaApiService api() {
        return NetworkManager.getServiceV2(app());
    }

    /** A new email account, kept as the signed-in user. */
    static int signUp(String name) {
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(app());
        UserResponse r = api().signup(new PostSignUpRequest(name, prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(),
                name + "@example.com", "secret1", null, null, null)).blockingGet();
        LoginUtils.saveLoginData(prefs, r, CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();
        return r.data.user.userId;
    }

    /** Posts a sound as the signed-in user through the depositories flow. */
    static void postSound(String title) throws Exception {
        String requestId = api().getDepositories().blockingGet().data.requestId;
        File sound = new File(app().getCacheDir(), "take.m4a");
        Files.write(sound.toPath(), new byte[256]);
        api().postDepositoriesUpload(requestId, MultipartBody.Part.createFormData("file", sound.getName(),
                new ProgressBarRequestBody(sound, p -> { })), null).blockingAwait();
        api().postDepositories(requestId, new PostDepositoriesRequest(title, "", "", "en", "en_US", false, false,
                1, 0, 12.4f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0)).blockingGet();
    }

    /** Robolectric binds no service by itself: the main and setup screens connect to the app's MusicService. */
    static void bindMusicService() {
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), MusicService.class),
                music.onBind(new Intent("android.media.browse.MediaBrowserService")));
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

    /** Lets the main looper and the app's background calls run until {@code done} holds (at most 5 s). */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}

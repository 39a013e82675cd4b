package com.lorrevik.android.feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.FeedResponse;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.util.ProgressBarRequestBody;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;

import unnamed.LoginUtils;

/** Signs users up and posts sounds through the API server stand-in, as the app does. */
final class FeedTestSupport {
    private FeedTestSupport() {
    }

    /** Signs a user up and keeps the login, so that the app acts as that user. */
    static UserResponse signUp(Application app, String name) {
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(app);
        UserResponse user = NetworkManager.getServiceV2(app).signup(new PostSignUpRequest(name, prefs.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), name + "@example.com", "secret9", null, null, null)).blockingGet();
        LoginUtils.saveLoginData(prefs, user, CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();
        return user;
    }

    /** Posts a sound of the given part (14: instrumental) as the signed-in user through the depositories flow. */
    static FeedResponse postSound(Application app, String title, String caption, int partId) throws Exception {
        NanaApiService api = NetworkManager.getServiceV2(app);
        String requestId = api.getDepositories().blockingGet().data.requestId;
        File sound = new File(app.getCacheDir(), "take.m4a");
        Files.write(sound.toPath(), new byte[256]);
        api.postDepositoriesUpload(requestId,
                MultipartBody.Part.createFormData("file", sound.getName(), new ProgressBarRequestBody(sound, p -> { })),
                null).blockingAwait();
        return api.postDepositories(requestId, new PostDepositoriesRequest(title, "", caption, "en", "en_US", false, false,
                1, partId, 12.4f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0)).blockingGet().data;
    }

    /** Shows a screen fragment in an activity of the app's theme, as MainActivity's containers do. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T show(Fragment fragment) throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return (T) fragment;
    }

    /** The texts that a view and its children show, in layout order. */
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
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

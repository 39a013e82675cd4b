package com.lorrevik.android.feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.service.MusicService;

import org.robolectric.Robolectric;

/** Starts the main screen as the signed-in user and finds what it shows. */
public final class MainScreenSupport {
    private MainScreenSupport() {
    }

    /** Robolectric binds no service by itself: the main and setup screens connect to the app's MusicService. */
    public static void bindMusicService(Application app) {
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                music.onBind(new Intent("android.media.browse.MediaBrowserService")));
    }

    /** MainActivity with the app's media service bound. */
    public static MainActivity start(Application app) throws InterruptedException {
        bindMusicService(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedTestSupport.settle();
        return main;
    }

    /** The first fragment of the type among the manager's fragments. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The first view of the type under root (root included). */
    public static <T extends View> T view(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.lorrevik.android.feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.service.MusicService;

import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AudioSessionManager;

/** Starts the main screen as the signed-in user and finds what it shows. */
public final class MainScreenSupport {
    /** What the running test started through these helpers, last first: {@link #end()} ends it. */
    private static final Deque<Runnable> started = new ArrayDeque<>();

    private MainScreenSupport() {
    }

    /** Robolectric binds no service by itself: the main and setup screens connect to the app's MusicService. */
    public static void bindMusicService(Application app) {
        MusicService music = keep(Robolectric.buildService(MusicService.class).create()).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                music.onBind(new Intent("android.media.browse.MediaBrowserService")));
    }

    /** A service that the test built, destroyed at {@link #end()}. */
    public static <T extends Service> ServiceController<T> keep(ServiceController<T> service) {
        started.push(service::destroy);
        return service;
    }

    /** The screen, set up as the system starts it (intent may be null), closed at {@link #end()}. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        started.push(screen::close);
        return screen.get();
    }

    /** MainActivity with the app's media service bound. */
    public static MainActivity start(Application app) throws InterruptedException {
        bindMusicService(app);
        MainActivity main = open(MainActivity.class, null);
        FeedTestSupport.settle();
        return main;
    }

    /**
     * The user leaves the app at the test's end, so that nothing of it runs on into the next test: the screens opened
     * here close, the services kept here are destroyed (MusicService releases its player, session and notification),
     * and the recording session that the record, effect and post screens share is released, as when the app's task is
     * removed (RecordingService.onTaskRemoved).
     */
    public static void end() {
        while (!started.isEmpty()) {
            started.pop().run();
        }
        AudioSessionManager.INSTANCE.releaseSession();
        // A window that a closed screen left (a popup anchored in it) would be laid out in the next test's set-up,
        // before that test has an application: it goes with its screen, as on a device.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /** A screen of Settings (an activity that shows one fragment), opened as Settings opens it: its fragment, once it has loaded. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T settingsScreen(Class<? extends FragmentActivity> type, Intent intent) {
        FragmentActivity screen = open(type, intent);
        Session.runUntil(() -> true);
        return (T) screen.getSupportFragmentManager().getFragments().get(0);
    }

    /** The screen goes to the background and comes back, as it does while a screen that it started runs. */
    public static void comeBack(Activity screen) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
        ReflectionHelpers.callInstanceMethod(screen, "onPostResume");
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

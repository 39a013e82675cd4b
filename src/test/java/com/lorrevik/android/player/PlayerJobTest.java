/*
 * Follows a single user story under Robolectric, against a local API server started once for the
 * class. A singer posts two silent sounds, a MusicService is created and bound to the main
 * activity, and the activity's media controller records each playback state it hears. The test
 * then taps the older sound in the home feed and checks the player screen, the media notification
 * and its Pause action. It goes on to check how the sound ends, the order of the controls, the
 * two-item queue and the Previous button, and finally the launcher shortcut built from the sound
 * last played.
 */
package com.lorrevik.android.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.HomeTabs;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.HomeFeedFragment;
import com.lorrevik.android.fragments.HomeFragment;
import com.lorrevik.android.fragments.PlayerFragment;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.usecase.impl.UpdateShortcutUseCaseImpl;
import com.lorrevik.android.util.ProgressBarRequestBody;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import okhttp3.MultipartBody;
import unnamed.LoginUtils;

/**
 * A sound tapped in the home feed opens the player, which shows it and plays it through the music service; the
 * section's other sound is queued with it, the media notification names the sound and its singer and pauses it, and the
 * launcher's
 * play shortcut then opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The user leaves the app: what the test started ends before the next test runs. */
    @After
    public void leave() {
        // Ends what the test started, so nothing is left for the next test.
        MainScreenSupport.end();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every playback state the controller reports, in order. The test clears it before a step so
     * it can wait for a state that only that step causes.
     */
    private final List<Integer> states = new ArrayList<>();
    /** Kept here: the controller keeps its callbacks only weakly. */
    private final MediaControllerCompat.Callback recorder = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            states.add(state.getState());
        }
    };
    /**
     * Set once the activity's media controller exists; the test checks the state, queue and
     * metadata through it.
     */
    private MediaControllerCompat controller;

    @Test
    public void aTappedSoundOpensThePlayerAndPlays() throws Exception {
        // Posts Morning Song first and Evening Song second, so the feed shows Evening Song above
        // it.
        signUpAndPost("Morning Song", "Evening Song");
        MusicService music = MainScreenSupport.keep(Robolectric.buildService(MusicService.class).create()).get();
        // Makes any bindService for MusicService return this service's media browser binder,
        // because Robolectric connects to no service by itself.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                music.onBind(new Intent("android.media.browse.MediaBrowserService")));
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        // The activity gets its media controller only after it connects to the service, so the
        // test waits for it.
        runUntil(() -> MediaControllerCompat.getMediaController(main) != null);
        controller = MediaControllerCompat.getMediaController(main);
        controller.registerCallback(recorder);

        FragmentManager fragments = main.getSupportFragmentManager();
        find(fragments, HomeFragment.class).mTabLayout.getTabAt(HomeTabs.Tab.Home.ordinal()).select();
        runUntil(() -> latest(fragments) != null);
        // the section's second sound, the first one posted
        latest(fragments).mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waits until the sound has started playing and the player screen is visible; both must
        // happen.
        runUntil(() -> states.contains(PlaybackStateCompat.STATE_PLAYING) && find(fragments, PlayerFragment.class) != null);

        PlayerFragment player = find(fragments, PlayerFragment.class);
        List<String> shown = texts(player.getView());
        assertTrue(shown.toString(), shown.contains("Morning Song") && shown.contains("singer"));
        // The first notification is the music service's notification, and its title and sub text
        // name the sound and the singer.
        assertEquals("Morning Song", shade().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("singer", shade().extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());

        // the notification's pause button pauses it where it is
        runUntil(() -> music.getCurrentPosition() > 0);
        for (Notification.Action action : shade().actions) {
            if ("Pause".contentEquals(action.title)) {
                // Sends the action's PendingIntent, just as a tap on the notification's Pause
                // button would.
                action.actionIntent.send();
            }
        }
        runUntil(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED);
        // A position above zero shows that the sound paused where it was and did not go back to
        // its start.
        assertTrue(controller.getPlaybackState().getPosition() > 0);

        // played on, the one-second sound ends, the player rests at its top; its play button plays it again
        states.clear();
        player.mPlayerControllerView.mPlayPauseButton.performClick();
        runUntil(() -> states.contains(PlaybackStateCompat.STATE_PLAYING));
        // The sound lasts one second, so after playing on it ends; the player then shows paused at
        // position 0.
        runUntil(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED
                && controller.getPlaybackState().getPosition() == 0);
        states.clear();
        player.mPlayerControllerView.mPlayPauseButton.performClick();
        runUntil(() -> states.contains(PlaybackStateCompat.STATE_PLAYING));
        // its controls read as a player's do, left to right: repeat, previous, play, next
        View[] controls = {player.mPlayerControllerView.mRepeatButton, player.mPlayerControllerView.mPreviousButton,
                player.mPlayerControllerView.mPlayPauseButton, player.mPlayerControllerView.mNextButton};
        for (int i = 1; i < controls.length; i++) {
            // Compares each control's left edge on screen with the one before it; the message is
            // the index of the pair that failed.
            assertTrue(i + "", left(controls[i - 1]) < left(controls[i]));
        }
        // the previous button plays the section's first sound
        assertEquals(2, controller.getQueue().size());
        player.mPlayerControllerView.mPreviousButton.performClick();
        runUntil(() -> "Evening Song".equals(String.valueOf(controller.getMetadata().getDescription().getTitle())));

        // the launcher's play shortcut, rebuilt at the next start, opens the last played sound
        new UpdateShortcutUseCaseImpl(app).execute().blockingAwait();
        ShortcutInfo play = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        assertEquals("Evening Song", play.getLongLabel().toString());
        // The shortcut opens the post whose ID is the media ID of the sound now playing.
        assertEquals("nana://posts/" + controller.getMetadata().getDescription().getMediaId(), play.getIntent().getDataString());
    }

    /**
     * Returns the view's x position on screen, so views in different parents can still be
     * compared.
     */
    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    private Notification shade() {
        // Returns the first notification that was posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
    }

    /**
     * Signs up one singer, then posts each title in turn: ask for a request ID, upload the silent
     * file under it, then post the details with that ID.
     */
    private void signUpAndPost(String... titles) throws Exception {
        // The services are released on both sides of the sign-up, so the service used for posting
        // is fetched only after the login is saved.
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(app);
        LoginUtils.saveLoginData(prefs, NetworkManager.getServiceV2(app).signup(new PostSignUpRequest("singer",
                prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(), "singer@example.com", "secret9", null, null, null))
                .blockingGet(), CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();
        NanaApiService api = NetworkManager.getServiceV2(app);
        for (String title : titles) {
            String requestId = api.getDepositories().blockingGet().data.requestId;
            File sound = new File(app.getCacheDir(), "take.m4a");
            // The same cache file is overwritten for each title.
            Files.write(sound.toPath(), silence());
            api.postDepositoriesUpload(requestId,
                    MultipartBody.Part.createFormData("file", sound.getName(), new ProgressBarRequestBody(sound, p -> { })),
                    null).blockingAwait();
            api.postDepositories(requestId, new PostDepositoriesRequest(title, "", "", "en", "en_US", false, false,
                    1, 0, 1f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0)).blockingGet();
        }
    }

    /** One second of silence as a 16-bit mono WAV file, which the player decodes without a codec. */
    private static byte[] silence() {
        int rate = 8000;
        // The 44-byte header plus rate * 2 bytes, which is one second of 2-byte samples; allocate
        // fills it with zeros, so the samples are silent.
        ByteBuffer wav = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + rate * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(rate * 2);
        return wav.array();
    }

    /** The home feed's first section (the latest sounds), once it is laid out. */
    private static HomeFeedSectionAdapter.ItemViewHolder latest(FragmentManager fragments) {
        HomeFeedFragment feed = find(fragments, HomeFeedFragment.class);
        return feed == null ? null
                : (HomeFeedSectionAdapter.ItemViewHolder) feed.mRecyclerView.findViewHolderForAdapterPosition(0);
    }

    /**
     * Searches every fragment and their child fragments depth-first and returns the first visible
     * match. A match that is not visible is skipped along with its children.
     */
    private static <T extends Fragment> T find(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null && found.isVisible()) {
                return found;
            }
        }
        return null;
    }

    /**
     * Lists the text of the TextViews that are shown, in layout order. Unlike the trimmed version,
     * the text is kept exactly as it is.
     */
    private static List<String> texts(View view) {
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

    /** Runs the main looper (its clock too) while the app's network and player threads work, until done. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 30 seconds of real time. Each round sleeps 50 ms so the background
        // threads can run, and also moves the looper clock 50 ms.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
        // what the last tap posted runs too (ButterKnife lets taps through again only then)
        shadowOf(Looper.getMainLooper()).idle();
    }
}

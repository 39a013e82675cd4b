package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.PostSoundActivity;
import com.lorrevik.android.activities.RecordActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.network.request.PostSignUpRequest;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.AudioSessionManager;
import unnamed.LoginUtils;
import unnamed.UserProfileRepository;

/**
 * The post screen after a recording: Done encodes the take, uploads it and posts it with the entered title and
 * caption, then the app returns to the main screen and the sound heads the user's feed; opened from My page, it plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PostSoundJobTest {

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
        MainScreenSupport.end();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aPostedRecordingHeadsTheUsersFeed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetworkManager.releaseServices();
        UserPreferences user = UserPreferences.getInstance(app);
        NanaApiService api = NetworkManager.getServiceV2(app);
        LoginUtils.saveLoginData(user, api.signup(new PostSignUpRequest("singer", user.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), "singer@example.com", "secret3", null, null, null)).blockingGet(),
                CredentialType.EMAIL, null, null);
        RecordPreferences.getInstance(app).setCountDownState(false);
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, RecordActivity.createIntent(app)).setup().get();
        record.findViewById(R.id.imageView_record_recording_btn).performClick();
        for (long end = System.currentTimeMillis() + 30_000; !AudioSessionManager.INSTANCE.isRecording() && System.currentTimeMillis() < end; ) {
            idle();
        }
        // the user sings for two seconds
        for (long end = System.currentTimeMillis() + 30_000; AudioSessionManager.INSTANCE.getCurrentTime() < 2 && System.currentTimeMillis() < end; ) {
            idle();
        }
        record.findViewById(R.id.imageView_record_recording_btn).performClick();
        for (long end = System.currentTimeMillis() + 30_000; shadowOf(record).getNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            idle();
        }

        // the effect screen's menu opens the post screen this way (EffectJobTest)
        PostSoundActivity screen = Robolectric.buildActivity(PostSoundActivity.class, PostSoundActivity.createIntent(app)).setup().get();
        ((TextView) screen.findViewById(R.id.edt_title)).setText("Morning Song");
        ((TextView) screen.findViewById(R.id.edt_caption)).setText("first take #morning");
        screen.findViewById(R.id.action_done).performClick();
        Intent main = null;
        for (long end = System.currentTimeMillis() + 30_000; main == null && System.currentTimeMillis() < end; ) {
            idle();
            main = shadowOf(screen).getNextStartedActivity();
        }

        List<Feed> feed = new UserProfileRepository(api, user, AppRunPreferences.getInstance(app))
                .getFeeds(user.getUserId(), 0, UserProfileRepository.FEED_PAGE_SIZE).blockingGet().getFeedList();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, feed.size());
        assertEquals("Morning Song", feed.get(0).getTitle());
        assertEquals("first take #morning", feed.get(0).getCaption());

        // opened from My page, the posted sound plays: the player shows its length and its time moves on
        MainScreenSupport.bindMusicService(app);
        MainActivity home = MainScreenSupport.open(MainActivity.class, main);
        for (String step : new String[] {"My page", "Sound", "Morning Song"}) {
            for (long end = System.currentTimeMillis() + 30_000; shown(home, step) == null && System.currentTimeMillis() < end; ) {
                idle();
            }
            Session.tap(shown(home, step));
        }
        View player = home.findViewById(R.id.playerFragmentContainer);
        for (long end = System.currentTimeMillis() + 30_000; !text(player, R.id.playing_time).matches("00:0[1-5]") && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertTrue(text(player, R.id.playing_time), text(player, R.id.playing_time).matches("00:0[1-5]"));
        assertTrue(text(player, R.id.player_duration), text(player, R.id.player_duration).matches("00:0[2-5]"));
    }

    /** What the text view of this id under {@code root} shows, "" while there is none. */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The control of the screen that shows {@code text} (the text or its nearest clickable parent), once it is laid out for a tap. */
    private static View shown(MainActivity screen, String text) {
        View control = Session.find(screen.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
        while (control != null && !control.isClickable() && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        return control != null && control.getWidth() >= 8 && control.getHeight() >= 8 ? control : null;
    }
}

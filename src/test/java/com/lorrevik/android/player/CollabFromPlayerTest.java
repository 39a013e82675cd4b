/*
 * Drives the app end to end under Robolectric against one API server shared by the class: two
 * users sign up, the first posts a ten-second silent sound, and the second opens it in the player,
 * records a collab over it, passes through the effects screen and posts it. The result is checked
 * three ways: through the collaborator list on screen, the collaborators API, and the take table
 * and session files. Each step waits with runUntil, which advances both the wall clock and the
 * main looper, so background threads and posted UI work can both finish. find and latest walk the
 * fragment tree, and started drains the intents a screen has started. signUp must come before
 * post, because post uses whichever login was saved last.
 */
package com.lorrevik.android.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.CollabRecordActivity;
import com.lorrevik.android.activities.EffectActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.PostSoundActivity;
import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.collaborator.CollaboratorFragment;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.HomeTabs;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.HomeFeedFragment;
import com.lorrevik.android.fragments.HomeFragment;
import com.lorrevik.android.fragments.PlayerFragment;
import com.lorrevik.android.data.source.local.db.TakeDatabase;
import com.lorrevik.android.data.source.repository.PostsRepository;
import com.lorrevik.android.data.source.repository.TakeRepository;
import com.lorrevik.android.model.Collabration;
import com.lorrevik.android.model.CollaboratorList;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Response;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogFragment;
import com.lorrevik.android.util.ProgressBarRequestBody;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MultipartBody;
import unnamed.AudioSessionManager;
import unnamed.CollaboratorsApiImpl;
import unnamed.LoginUtils;
import unnamed.NativeAudioSession;

/**
 * A listener opens another user's sound in the player, taps its collab button, starts from the beginning, records
 * over it and posts the take: the collab is listed among the sound's collaborators, and the take leaves the session's files.
 */
@RunWith(RobolectricTestRunner.class)
public class CollabFromPlayerTest {
    /**
     * Set once in startServer and stopped in stopServer, so every test in the class works against
     * the same server and the users and posts it holds.
     */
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

    /**
     * Robolectric's application, used for preferences, permissions, and the cache and files
     * directories that the test inspects.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A Feed that the collector finalizes leaves the collaboration list that it was handed whole for its other holders. */
    @Test
    public void aFinalizedFeedLeavesTheCollaborationListItSharesWhole() {
        // The list is a mutable ArrayList, so a finalize that cleared or shrank it would show here
        // as a size other than one.
        List<Collabration> collabs = new ArrayList<>(Collections.singletonList(new Collabration(1L, "2024-01-01", "Duet", null, 0)));
        Feed feed = new Feed();
        feed.setCollabrationList(collabs);
        // Called directly, in the way the garbage collector would call it.
        feed.finalize();
        assertEquals(1, collabs.size());
    }

    @Test
    public void aCollabRecordedFromThePlayerIsListedAmongItsSoundsCollaborators() throws Exception {
        // The singer posts first; the second sign-up then replaces the saved login, so everything
        // after it acts as the harmonist.
        signUp("singer", "singer@example.com");
        post("Evening Song");
        signUp("harmonist", "harmonist@example.com");
        // Set before the record screen opens, so that screen reads this state when it starts.
        RecordPreferences.getInstance(app).setCountDownState(false);
        // Granted in advance, so no permission dialog stands between the tap and the recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        MainScreenSupport.bindMusicService(app);
        MainActivity main = MainScreenSupport.open(MainActivity.class, null);
        // The controller is attached only once the music service is bound, so the feed is not used
        // before then.
        runUntil(() -> MediaControllerCompat.getMediaController(main) != null);
        FragmentManager fragments = main.getSupportFragmentManager();
        find(fragments, HomeFragment.class).mTabLayout.getTabAt(HomeTabs.Tab.Home.ordinal()).select();
        runUntil(() -> latest(fragments) != null);
        // The first item in the home feed opens the player; the test relies on that item being the
        // sound posted above.
        latest(fragments).mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        runUntil(() -> find(fragments, PlayerFragment.class) != null);

        PlayerFragment player = find(fragments, PlayerFragment.class);
        // The tap is made only after the layout is shown, so it is not wasted on a view that is
        // not yet on screen.
        runUntil(() -> player.mPlayerCollabButtonView.mCollabButtonLayout.isShown());
        player.mPlayerCollabButtonView.mCollabButtonLayout.performClick();
        // The sheet sits under the player's child fragments; find accepts it even when it is not
        // visible.
        runUntil(() -> find(player.getChildFragmentManager(), SkipSoundBottomSheetDialogFragment.class) != null);
        SkipSoundBottomSheetDialogFragment sheet = find(player.getChildFragmentManager(), SkipSoundBottomSheetDialogFragment.class);
        // its first option, its icon and word in one row: "from the beginning"
        TextView beginning = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) sheet.getView()).getChildAt(0)).getChildAt(1)).getChildAt(1);
        // Guards the view path above: if the sheet's layout changes, the test fails here instead
        // of tapping a different option.
        assertEquals("Beginning", beginning.getText().toString());
        beginning.performClick();
        Intent collab = started(main, CollabRecordActivity.class);
        // Robolectric does not launch a started activity by itself, so the intent is handed to an
        // activity built here.
        CollabRecordActivity record = Robolectric.buildActivity(CollabRecordActivity.class, collab).setup().get();
        runUntil(() -> record.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment") != null);
        // no headset on this host: the screen asks for one, the user goes on
        ((AlertDialog) ((DialogFragment) record.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment"))
                .getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the sound is decoded under the take to come, the whole of it
        runUntil(() -> AudioSessionManager.INSTANCE.getState() == NativeAudioSession.SessionState.PAUSE);
        // Ten seconds matches the length of silence(), within 0.05 s.
        assertEquals(10f, AudioSessionManager.INSTANCE.getDuration(), 0.05f);
        // and the decoded copy on its way is not left in the cache
        assertArrayEquals(new String[0], app.getCacheDir().list((dir, name) -> name.startsWith("decode") && name.endsWith(".pcm")));
        // The same button both starts and stops: this first tap starts the recording, and the tap
        // below ends it.
        record.findViewById(R.id.imageView_record_recording_btn).performClick();
        runUntil(() -> AudioSessionManager.INSTANCE.isRecording());
        // the user sings for a second, then stops
        runUntil(() -> AudioSessionManager.INSTANCE.getCurrentTime() > 1);
        record.findViewById(R.id.imageView_record_recording_btn).performClick();
        Intent effect = started(record, EffectActivity.class);
        EffectActivity effects = Robolectric.buildActivity(EffectActivity.class, effect).setup().get();
        // This menu item leads from the effects screen to the posting screen, whose intent
        // started() then picks up.
        shadowOf(effects).clickMenuItem(R.id.action_settings);
        PostSoundActivity posting = Robolectric.buildActivity(PostSoundActivity.class, started(effects, PostSoundActivity.class)).setup().get();
        ((TextView) posting.findViewById(R.id.edt_title)).setText("Evening Song (harmony)");
        posting.findViewById(R.id.action_done).performClick();
        // Waiting for the main screen to start confirms that posting has finished before the
        // results are checked.
        started(posting, MainActivity.class);
        // the player's collaborator count opens the sound's collaborator list: its header, then the collab
        player.mPlayerCollabView.mCollabCount.performClick();
        runUntil(() -> find(fragments, CollaboratorFragment.class) != null);
        RecyclerView list = find(fragments, CollaboratorFragment.class).getView().findViewById(R.id.recycler_view);
        // Two items: the list's header and the one collab.
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        NanaApiService api = NetworkManager.getServiceV2(app);
        CollaboratorsApiImpl collaborators = new CollaboratorsApiImpl(new PostsRepository(api, NetworkManager.getServiceV21(app)));
        Response<CollaboratorList> listed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> collaborators.getCollaborators(collab.getLongExtra(CollabRecordActivity.ARG_POST_ID, 0), 0, continuation));
        // The cast assumes a Success; any other response fails the test with a ClassCastException.
        List<Feed> feeds = ((Response.Success<CollaboratorList>) listed).getData().getItemList();
        assertEquals(1, feeds.size());
        assertEquals("Evening Song (harmony)", feeds.get(0).getTitle());
        assertEquals("harmonist", feeds.get(0).getFeedUser().getScreenName());
        // posted, the take is cleared from the take list
        TakeRepository takes = new TakeRepository(TakeDatabase.getInstance(app).takeDao());
        // The count is taken on a thread of its own and awaited with get(), so the query does not
        // run on the test's thread.
        assertEquals(0, (int) Executors.newSingleThreadExecutor().submit(takes::getNumberOfRows).get());
        // and from the session's files, so that a later collab loads its own sound's length, not this take's
        assertFalse(new File(app.getFilesDir(), "jna01rec.bin").exists());
        assertFalse(new File(app.getFilesDir(), "jna01bgm_stereo.bin").exists());
    }

    private void signUp(String name, String email) {
        // Released before the call, so the signup request is built fresh, and again after it, so
        // later services are built after the new login is saved.
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(app);
        // blockingGet makes the signup synchronous, so the login data is saved before signUp
        // returns.
        LoginUtils.saveLoginData(prefs, NetworkManager.getServiceV2(app).signup(new PostSignUpRequest(name,
                prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(), email, "secret9", null, null, null))
                .blockingGet(), CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();
    }

    private void post(String title) throws Exception {
        NanaApiService api = NetworkManager.getServiceV2(app);
        // The request id links the upload below to the post that follows it.
        String requestId = api.getDepositories().blockingGet().data.requestId;
        File sound = new File(app.getCacheDir(), "take.m4a");
        Files.write(sound.toPath(), silence());
        api.postDepositoriesUpload(requestId,
                MultipartBody.Part.createFormData("file", sound.getName(), new ProgressBarRequestBody(sound, p -> { })),
                null).blockingAwait();
        // The 10f matches the ten seconds of audio that silence() writes.
        api.postDepositories(requestId, new PostDepositoriesRequest(title, "", "", "en", "en_US", false, false,
                1, 0, 10f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0)).blockingGet();
    }

    /** Ten seconds of silence as a 16-bit mono WAV file, at the 44.1 kHz that the app records, plays and posts. */
    private static byte[] silence() {
        // Data size is 44100 × 2 bytes × 10 s = 882000 bytes; with the 44-byte header, the buffer
        // is 882044 bytes.
        int rate = 44100;
        // A newly allocated buffer is all zeros, so every sample after the header is silence.
        ByteBuffer wav = ByteBuffer.allocate(44 + rate * 2 * 10).order(ByteOrder.LITTLE_ENDIAN);
        // Header fields in order: RIFF size (36 + 882000 = 882036), fmt chunk length 16, format 1
        // (PCM), 1 channel, the sample rate, byte rate rate × 2, block align 2, 16 bits per
        // sample, then the data size.
        wav.put("RIFF".getBytes()).putInt(36 + rate * 2 * 10).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(rate * 2 * 10);
        return wav.array();
    }

    /** The activity of the given type that the screen starts, after the others it started (permission requests). */
    private static Intent started(android.app.Activity screen, Class<?> type) throws InterruptedException {
        // A one-element array, so the lambda can store its result.
        Intent[] found = new Intent[1];
        runUntil(() -> {
            // Intents are consumed as they are read, so each one that does not match (such as a
            // permission request) is dropped, and the loop stops at the first match.
            for (Intent i = shadowOf(screen).getNextStartedActivity(); i != null && found[0] == null;
                    i = shadowOf(screen).getNextStartedActivity()) {
                // An intent with no component never matches.
                found[0] = i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static HomeFeedSectionAdapter.ItemViewHolder latest(FragmentManager fragments) {
        // Returns null until the home feed fragment is visible and its first row is laid out,
        // which lets runUntil keep polling.
        HomeFeedFragment feed = find(fragments, HomeFeedFragment.class);
        return feed == null ? null
                : (HomeFeedSectionAdapter.ItemViewHolder) feed.mRecyclerView.findViewHolderForAdapterPosition(0);
    }

    private static <T extends Fragment> T find(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            // Depth-first: a fragment of another type is searched through its own child fragments.
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            // Only a visible match counts, except for the skip-sound sheet, which is returned
            // whether or not it is visible.
            if (found != null && (found.isVisible() || found instanceof SkipSoundBottomSheetDialogFragment)) {
                return found;
            }
        }
        return null;
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is 30 s of wall-clock time; each round sleeps 50 ms of real time, so
        // background threads can progress, and moves the main looper 50 ms forward.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Fails with "timed out" if the deadline passed before the condition held.
        assertTrue("timed out", done.getAsBoolean());
        // what the last tap posted runs too (ButterKnife lets taps through again only then)
        shadowOf(Looper.getMainLooper()).idle();
    }
}

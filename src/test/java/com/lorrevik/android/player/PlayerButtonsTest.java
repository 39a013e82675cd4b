/*
 * Drives the player screen under Robolectric against a local API server that is started once for
 * the whole class. Before each test a fresh singer and listener sign up, the singer posts a silent
 * sound, the listener comments on it, and the listener opens that sound in the player from the
 * home feed. Each test then uses real taps, touch events and dialog views, and checks the result
 * both on screen and on the server through the listener's API service. runUntil is the only wait:
 * it advances the main looper while the app's network and player threads finish, and most taps are
 * followed by it.
 */
package com.lorrevik.android.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.HomeTabs;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.fragments.ApplauseByUserListFragment;
import com.lorrevik.android.comment.CommentFragment;
import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogFragment;
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.HomeFeedFragment;
import com.lorrevik.android.fragments.HomeFragment;
import com.lorrevik.android.fragments.PlayerFragment;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostPlaylistsRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.request.PostSoundCommentRequest;
import com.lorrevik.android.model.network.response.PlaylistResponse;
import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.util.ProgressBarRequestBody;

import java.io.File;
import java.lang.reflect.Field;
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
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import okhttp3.MultipartBody;
import unnamed.LoginUtils;

/** The player's own buttons: comments, applause and the list of who applauded, playlists; leaving the app while it plays. */
@RunWith(RobolectricTestRunner.class)
public class PlayerButtonsTest {
    /**
     * Shared by every test in the class, so data from earlier tests stays on it; for that reason
     * each test signs up new users.
     */
    private static ApiServer server;
    /**
     * Numbers the users' names so each test gets its own pair: the first test has singer1 and
     * listener1, the next singer2 and listener2.
     */
    private static int users;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server's ID for this test's sound; the share and applause checks compare against it.
     */
    private long postId;
    private int listenerId;
    /**
     * Built after the listener signs up, so its calls to the server are made as the listener.
     */
    private NanaApiService api;
    private FragmentManager fragments;
    private PlayerFragment player;
    private ActivityController<MainActivity> activity;
    private ServiceController<MusicService> service;

    /** A sound of another user, which the listener opens in the player from the home feed. */
    @Before
    public void openPlayer() throws Exception {
        // The singer signs up first so that the post made next belongs to the singer and not to
        // the listener.
        signUp("singer" + ++users);
        postId = post("Evening Song");
        // The listener signs up last, so the app starts logged in as the listener.
        listenerId = signUp("listener" + users);
        api = NetworkManager.getServiceV2(app);
        // This comment is the text the setup waits for on the player, which shows that the player
        // has loaded the sound's comments.
        NetworkManager.getServiceV21(app).postPostComments(postId, new PostSoundCommentRequest("Lovely tune")).blockingGet();

        service = Robolectric.buildService(MusicService.class).create();
        MusicService music = service.get();
        // Robolectric does not connect to services by itself; this makes any bindService for
        // MusicService return the binder that onBind gives for the media browser action, so the
        // activity's media browser reaches this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                music.onBind(new Intent("android.media.browse.MediaBrowserService")));
        // setup() takes the activity through create, start and resume, so its fragments are added
        // before the waits below.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = activity.get();
        fragments = main.getSupportFragmentManager();
        runUntil(() -> find(HomeFragment.class) != null);
        find(HomeFragment.class).mTabLayout.getTabAt(HomeTabs.Tab.Home.ordinal()).select();
        runUntil(() -> latest() != null);
        // Position 0 of the feed is the newest-sounds section, and its first item is the newest
        // post, which is the sound this test just posted.
        latest().mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        runUntil(() -> find(PlayerFragment.class) != null && texts(find(PlayerFragment.class).getView()).contains("Lovely tune"));
        player = find(PlayerFragment.class);
    }

    /** The user leaves the app: the screen and the music service end, as they do on a device. */
    @After
    public void leave() {
        // Ends the activity in the same order the system would, then the service it was bound to.
        activity.pause().stop().destroy();
        service.destroy();
        MainScreenSupport.end();
    }

    @Test
    public void theCommentButtonOpensTheSoundsComments() throws Exception {
        // Shows that the player already lists the comment, so the comment screen opened below has
        // something to show.
        assertFalse(texts(player.getView()).contains("Empty comment"));
        player.mPlayerCollabButtonView.findViewById(R.id.comment_layout).performClick();
        runUntil(() -> find(CommentFragment.class) != null && texts(find(CommentFragment.class).getView()).contains("Lovely tune"));
    }

    @Test
    public void leavingThePlayerShowsTheFloatingPlayerWhichASwipeUpOpensAndBackClosesAgain() throws Exception {
        player.mBackButton.performClick();
        // The floating player only appears once the full player has gone.
        runUntil(() -> find(PlayerFragment.class) == null);
        View floating = activity.get().findViewById(R.id.fabPlayerCore);
        runUntil(floating::isShown);
        // A size of at least 8 pixels makes the centre point worked out below land inside the
        // floating player.
        assertTrue(floating.getWidth() >= 8 && floating.getHeight() >= 8);

        // the user drags the floating player up; the device draws a frame between the moves
        View screen = floating.getRootView();
        int[] at = new int[2];
        floating.getLocationInWindow(at);
        float x = at[0] + floating.getWidth() / 2f;
        float y = at[1] + floating.getHeight() / 2f;
        // All events share this down time; each move's event time is 16 ms after the previous one,
        // like one frame.
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 20 pixels each carry the finger 200 pixels up over 160 ms, and the up event
        // at 176 ms releases it at that height.
        for (int i = 1; i <= 10; i++) {
            frame(screen);
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, MotionEvent.ACTION_MOVE, x, y - 20 * i, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y - 200, 0));
        // Twenty frames of 16 ms move the looper clock about 320 ms, so the transition can finish
        // before the check for the full player.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame(screen);
        }
        runUntil(() -> find(PlayerFragment.class) != null);

        // the device's back closes it again: the floating player is back in view
        activity.get().onBackPressed();
        runUntil(() -> find(PlayerFragment.class) == null);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame(screen);
        }
        // getGlobalVisibleRect returns true only when some part of the view can be seen on screen.
        assertTrue(floating.getGlobalVisibleRect(new Rect()));
    }

    /** Draws the screen once, as a device does each frame (MotionLayout moves in its draw pass; this host draws none by itself). */
    private static void frame(View screen) {
        // The root view must already be laid out, because createBitmap throws when the width or
        // height is zero.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void anUnpaidListenerWhoLeavesTheAppFindsThePlayPausedAndTheBackgroundPlayAlert() throws Exception {
        // Read from the activity, so this is the controller the app's own player buttons use.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity.get());
        if (controller.getPlaybackState().getState() != PlaybackStateCompat.STATE_PLAYING) { // the short sound has ended
            player.mPlayerControllerView.mPlayPauseButton.performClick();
            runUntil(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        }
        // the user goes home: the screen stops, and the system unbinds the service's last client
        activity.pause().stop();
        // The test controls this service directly, so it calls the unbind the system would make
        // once the stopped screen lets go of it.
        service.get().onUnbind(new Intent("android.media.browse.MediaBrowserService"));
        // Pausing must happen when the service is unbound, without waiting for the looper.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller.getPlaybackState().getState());

        activity.restart().resume();
        String premium = "Play in the background with premium";
        // The premium alert only appears when the screen comes back; its text is found inside the
        // dialog's decor view.
        runUntil(() -> dialog() != null && dialog().isShowing() && withText(dialog().getWindow().getDecorView(), premium) != null);
        // The matching TextView may not be clickable itself, so the tap goes to its nearest
        // clickable ancestor.
        clickable(withText(dialog().getWindow().getDecorView(), premium)).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it and check its target.
        runUntil(() -> shadowOf(activity.get()).peekNextStartedActivity() != null);
        assertEquals(SubscriptionPortalActivity.class.getName(), shadowOf(activity.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theShareSheetCopiesTheSoundsLink() throws Exception {
        player.mPlayerOptionButtonsView.findViewById(R.id.player_share_button).performClick();
        runUntil(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("Copy"));
        clickable(withText(dialog().getWindow().getDecorView(), "Copy")).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        runUntil(clipboard::hasPrimaryClip);
        // The copied text is the sound's link, which ends with this test's post ID.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/sounds/" + postId));
    }

    @Test
    public void theMoreMenuReportsTheSound() throws Exception {
        player.getView().findViewById(R.id.more_button).performClick();
        // The menu is held in a private field and is read by reflection so its items can be
        // reached.
        Field shown = PlayerFragment.class.getDeclaredField("mPopupMenu");
        shown.setAccessible(true);
        // the user taps the menu's Report item
        ((PopupMenu) shown.get(player)).getMenu().performIdentifierAction(R.id.item_report, 0);
        // The report dialog is recognised by its terms view.
        runUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.terms) != null);
        Dialog report = dialog();
        report.findViewById(R.id.terms).performClick();
        // Tapping the terms must close the dialog.
        runUntil(() -> !report.isShowing());
    }

    @Test
    public void theApplauseButtonApplaudsAndTheCountOpensWhoApplauded() throws Exception {
        // the service holds a campaign for applauding a sound: its popup follows the applause
        server.setCampaignPopup(PlaceType.SOUND_APPLAUSED.getPlaceId(), "http://localhost:" + server.port() + "/files/none",
                "Applaud and win", "Join", "nana://search/posts/win");
        player.mPlayerCollabButtonView.findViewById(R.id.applause_layout).performClick();
        // The server is asked again on each loop until the applause arrives. The sound is new, so
        // exactly one applause is expected.
        runUntil(() -> api.getPostsPostApplause(postId, 20, 0).blockingGet().size() == 1);
        assertEquals(listenerId, api.getPostsPostApplause(postId, 20, 0).blockingGet().get(0).userId);
        // The campaign popup is added under its class's simple name, and the test waits for that
        // tag.
        runUntil(() -> fragments.findFragmentByTag(CampaignPopupDialogFragment.class.getSimpleName()) != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Applaud and win"));
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the tap guard lapses
        // The "see more" view on the applause row opens the list of users who applauded.
        player.mPlayerApplauseView.findViewById(R.id.see_more_view).performClick();
        runUntil(() -> find(ApplauseByUserListFragment.class) != null
                && texts(find(ApplauseByUserListFragment.class).getView()).contains("listener" + users));
    }

    @Test
    public void thePlaylistButtonCreatesAPlaylistWithTheSound() throws Exception {
        // The dialog first lists the listener's playlists, and the listener has none yet.
        player.mPlayerOptionButtonsView.findViewById(R.id.player_playlist_button).performClick();
        runUntil(() -> texts(dialog().getWindow().getDecorView()).contains("Add to playlist"));
        // button1 is the dialog's positive button; in this first dialog it starts a new playlist.
        dialog().findViewById(android.R.id.button1).performClick(); // create a new playlist
        runUntil(() -> dialog() != null && dialog().findViewById(R.id.edit_playlist_name) != null);
        ((TextView) dialog().findViewById(R.id.edit_playlist_name)).setText("Road trip");
        ((TextView) dialog().findViewById(R.id.edit_playlist_description)).setText("for the car");
        // Here the positive button saves the new playlist.
        dialog().findViewById(android.R.id.button1).performClick();
        // Waits for the playlist to exist on the server and for the app's "created" message to be
        // shown in the activity window.
        runUntil(() -> !myPlaylists().isEmpty() && texts(player.getActivity().getWindow().getDecorView())
                .contains(app.getString(com.lorrevik.android.data.R.string.lbl_playlist_created)));

        // The listener is new in each test, so this is the only playlist and the one just made.
        PlaylistResponse created = myPlaylists().get(0);
        assertEquals("Road trip", created.title);
        assertEquals("for the car", created.description);
        assertEquals(postId, api.getPlaylistsPlaylistId(created.playlistId).blockingGet().posts.get(0).postId);
    }

    @Test
    public void thePlaylistButtonAddsTheSoundToAPlaylist() throws Exception {
        // Made through the API so that the dialog has exactly one row to tap.
        int playlistId = api.postPlaylists(new PostPlaylistsRequest("Road trip", "", Collections.emptyList()))
                .blockingGet().data.playlistId;
        player.mPlayerOptionButtonsView.findViewById(R.id.player_playlist_button).performClick();
        runUntil(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("Road trip"));
        ((RecyclerView) dialog().findViewById(R.id.recycler_view)).getChildAt(0)
                .findViewById(R.id.container).performClick();
        runUntil(() -> texts(dialog().getWindow().getDecorView()).contains("Added to the playlist."));

        assertEquals(postId, api.getPlaylistsPlaylistId(playlistId).blockingGet().posts.get(0).postId);
    }

    private int signUp(String name) {
        // The services are released on both sides of the sign-up, so the service fetched
        // afterwards is fetched only once the new login is saved.
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(app);
        LoginUtils.saveLoginData(prefs, NetworkManager.getServiceV2(app).signup(new PostSignUpRequest(name,
                prefs.getDeviceId(), CredentialType.EMAIL.getTypeName(), name + "@example.com", "secret9", null, null, null))
                .blockingGet(), CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();
        // Returns the ID saved by saveLoginData, which belongs to the user who just signed up.
        return prefs.getUserId();
    }

    /**
     * Posting takes three steps: ask for a depository request ID, upload the file under that ID,
     * then post the sound's details with the same ID. It returns the new post's ID.
     */
    private long post(String title) throws Exception {
        NanaApiService api = NetworkManager.getServiceV2(app);
        String requestId = api.getDepositories().blockingGet().data.requestId;
        File sound = new File(app.getCacheDir(), "take.m4a");
        // The cache file is overwritten on each call.
        Files.write(sound.toPath(), silence());
        api.postDepositoriesUpload(requestId,
                MultipartBody.Part.createFormData("file", sound.getName(), new ProgressBarRequestBody(sound, p -> { })),
                null).blockingAwait();
        return api.postDepositories(requestId, new PostDepositoriesRequest(title, "", "", "en", "en_US", false, false,
                1, 0, 1f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0)).blockingGet().data.postId;
    }

    /** One second of silence as a 16-bit mono WAV file, which the player decodes without a codec. */
    private static byte[] silence() {
        // The buffer is a 44-byte header followed by 16000 bytes of samples: 8000 samples a second
        // times 2 bytes each, for one second. allocate fills it with zeros, so the samples are
        // silent.
        ByteBuffer wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus the first 8 bytes: 44 + 16000 - 8 = 36 + 16000.
        wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(16000);
        return wav.array();
    }

    private List<PlaylistResponse> myPlaylists() {
        // Reads the listener's playlists from the server, up to 20 starting at offset 0.
        return NetworkManager.getServiceV21(app).getUsersUserPlaylists(listenerId, 20, 0, 1).blockingGet();
    }

    /**
     * Searches depth-first and returns the first view whose text matches exactly, or null.
     * contentEquals compares only the characters, so styled text still matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Goes up through the parents until it reaches a clickable view; the view passed in must have
     * a clickable ancestor.
     */
    private static View clickable(View view) {
        return view.isClickable() ? view : clickable((View) view.getParent());
    }

    private static Dialog dialog() {
        // The last dialog Robolectric has seen, or null before any has been shown. It can be one
        // that is already closed, which is why callers also check isShowing or its contents.
        return ShadowDialog.getLatestDialog();
    }

    private HomeFeedSectionAdapter.ItemViewHolder latest() {
        // Returns null until the feed fragment is visible and its first section has a view holder,
        // so runUntil can poll it.
        HomeFeedFragment feed = find(HomeFeedFragment.class);
        return feed == null ? null
                : (HomeFeedSectionAdapter.ItemViewHolder) feed.mRecyclerView.findViewHolderForAdapterPosition(0);
    }

    private <T extends Fragment> T find(Class<T> type) {
        return find(fragments, type);
    }

    /**
     * Searches every fragment and, through child fragment managers, their children, and returns
     * the first visible match. A match that is not visible is skipped, and its children are not
     * searched.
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
     * Lists the text of the TextViews that are shown, in layout order and trimmed; the text of
     * hidden views and of views with a hidden ancestor is left out.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString().trim());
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
        // threads can run, then moves the looper clock 50 ms so delayed main-thread work happens
        // too.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checks the condition once more, so it passes when the condition became true during the
        // last round.
        assertTrue("timed out", done.getAsBoolean());
        // what the last tap posted runs too (ButterKnife lets taps through again only then)
        shadowOf(Looper.getMainLooper()).idle();
    }
}

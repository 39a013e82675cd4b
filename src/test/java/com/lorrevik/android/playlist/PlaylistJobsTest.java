/*
 * Robolectric tests that drive the playlist screens against a local API server, which is started
 * once and shared by every test in the class. Each test gets a new signed-up user, builds its
 * sounds and playlists straight through the API service, then taps views and waits on the main
 * looper until the expected text shows. The waiting is done by `runUntil` and `settle`. Results
 * are checked both on screen and by reading the server back through the same service.
 */
package com.lorrevik.android.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.PlaylistActivity;
import com.lorrevik.android.activities.PlaylistDetailActivity;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.fragments.AddToPlaylistDialogFragment;
import com.lorrevik.android.fragments.PlaylistCaptionDetailFragment;
import com.lorrevik.android.fragments.PlaylistDetailFragment;
import com.lorrevik.android.fragments.PlaylistFragment;
import com.lorrevik.android.model.PlayListIntentType;
import com.lorrevik.android.model.PlayListThumbnailUser;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostPlaylistsRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.PlaylistResponse;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.util.ProgressBarRequestBody;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.MultipartBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import unnamed.LoginUtils;
import unnamed.ProfileNavigator;

/**
 * Playlists: creating one on the playlist screen, adding a sound from the player's dialog, opening one from the
 * profile or from a community (picking a sound there), picking one for the profile, editing and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistJobsTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's data outlives each test, so tests keep apart only through the fresh user
        // that `signUp` makes each time.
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

    private static int users;
    private final Application app = RuntimeEnvironment.getApplication();
    private int userId;
    private NanaApiService api;

    @Before
    public void signUp() {
        NetworkManager.releaseServices();
        UserPreferences prefs = UserPreferences.getInstance(app);
        // The pre-increment in the name runs first, so the plain `users` read in the e-mail gives
        // the same number.
        UserResponse user = NetworkManager.getServiceV2(app).signup(new PostSignUpRequest("lister" + ++users, prefs.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), "lister" + users + "@example.com", "secret9", null, null, null)).blockingGet();
        LoginUtils.saveLoginData(prefs, user, CredentialType.EMAIL, null, null);
        // Released and fetched again after the login data is saved, so `api` is a service obtained
        // once the new user is signed in, not the one used for the sign-up call.
        NetworkManager.releaseServices();
        api = NetworkManager.getServiceV2(app);
        userId = user.data.user.userId;
    }

    /**
     * Publishes a sound in three calls that share one request id: fetch the id, upload a file
     * under it, then post the sound's details under it; returns the new post's id.
     */
    private long postSound(String title) throws Exception {
        String requestId = api.getDepositories().blockingGet().data.requestId;
        // Every call reuses and overwrites the same cache file; the upload's progress callback
        // does nothing.
        File sound = new File(app.getCacheDir(), "take.m4a");
        Files.write(sound.toPath(), new byte[256]);
        api.postDepositoriesUpload(requestId,
                MultipartBody.Part.createFormData("file", sound.getName(), new ProgressBarRequestBody(sound, p -> { })),
                null).blockingAwait();
        return api.postDepositories(requestId, new PostDepositoriesRequest(title, "", "", "en", "en_US", false, false,
                1, 0, 12.4f, 0, 0L, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0)).blockingGet().data.postId;
    }

    private int playlist(String title, List<Long> postIds) {
        // Every playlist made here has the description "for the car", which several tests look for
        // on screen or in the server's reply.
        return api.postPlaylists(new PostPlaylistsRequest(title, "for the car", postIds)).blockingGet().data.playlistId;
    }

    private List<PlaylistResponse> myPlaylists() {
        // Uses the V21 service rather than `api`; the tests read entry 0 as the newest or the only
        // playlist.
        return NetworkManager.getServiceV21(app).getUsersUserPlaylists(userId, 20, 0, 1).blockingGet();
    }

    /**
     * Depth-first, parent before children, so the root itself can match; returns the first match
     * or null when none does.
     */
    private static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        // The loop test checks for a `ViewGroup` first, so a leaf view ends the loop at once
        // without a cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View text(View root, String text) {
        // Only shown `TextView`s count, and `contentEquals` compares the text exactly, so a hidden
        // view or a text with an extra space gives null.
        return find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /** Lets the main looper and the app's background calls run until {@code done} holds (at most 20 s), then once more. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each wait, so a condition that already holds costs no
        // sleep; on timeout nothing fails here and the caller's assertion reports it.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // The sleep gives the app's background threads real time, and `idle` then runs
            // whatever they posted to the paused main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the app's background calls run for a moment. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 50 ms, about half a second, for steps with no visible condition to wait
        // on.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Fragment shown(MainActivity main) {
        // Null until some fragment is placed in the main container.
        return main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static AlertDialog dialog() {
        // Robolectric's most recently shown dialog; the cast fails if that is not an appcompat
        // `AlertDialog`.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The main screen, with the user's playlists opened as the profile's playlist button does, then the newest one. */
    private MainActivity openFromProfile() throws InterruptedException {
        MainActivity main = MainScreenSupport.start(app);
        ProfileNavigator.pushPlaylist(userId, main);
        // Waits for the list to bind at least one row, then taps the first row, which is the
        // newest playlist.
        runUntil(() -> shown(main) instanceof PlaylistFragment && ((PlaylistFragment) shown(main)).mRecyclerView.getChildCount() > 0);
        ((PlaylistFragment) shown(main)).mRecyclerView.getChildAt(0).findViewById(R.id.container).performClick();
        // Only returns once the detail shows "Evening Song", so callers must make the newest
        // playlist hold a sound of that title.
        runUntil(() -> shown(main) instanceof PlaylistDetailFragment && text(shown(main).requireView(), "Evening Song") != null);
        return main;
    }

    /** Picks the item at {@code index} of the detail's more-option menu (edit, delete, share, copy URL). */
    private static void pickMoreOption(FragmentActivity detail, int index) throws InterruptedException {
        detail.findViewById(R.id.more_option).performClick();
        // The menu's items are read from the `ListView` inside the latest popup window that the
        // more button opened.
        ListView menu = (ListView) find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                v -> v instanceof ListView);
        // No row view is passed; only the position and id, both the index, reach the click
        // listener.
        menu.performItemClick(null, index, index);
        settle();
    }

    /** A Playlist that the collector finalizes leaves the thumbnail list that it was handed whole for its other holders. */
    @Test
    public void aFinalizedPlaylistLeavesTheThumbnailListItSharesWhole() {
        // A mutable list, so a clear or removal by the finalized object would show in its size.
        List<PlayListThumbnailUser> thumbnails = new ArrayList<>(Collections.singletonList(new PlayListThumbnailUser(userId, "lister", null, null, null)));
        // `finalize` is called directly so the test need not wait for the collector.
        new Playlist(1, "Road trip", "", "2024-01-01", 0, "", userId, "lister", null, null, null, false, false, thumbnails).finalize();
        assertEquals(1, thumbnails.size());
    }

    @Test
    public void aPlaylistCreatedOnThePlaylistScreenIsListed() throws Exception {
        // as Edit profile opens the user's own playlists
        PlaylistActivity screen = Robolectric.buildActivity(PlaylistActivity.class,
                PlaylistActivity.createIntent(app, userId, PlayListIntentType.FROM_EDIT_PROFILE)).setup().get();
        // Lets the screen load the user's playlists before the add button is tapped.
        settle();
        screen.findViewById(R.id.button_add_playlist).performClick();
        settle();

        AlertDialog create = dialog();
        // The first tap comes with the name field still empty.
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(create.isShowing()); // a name is required
        ((TextView) create.findViewById(R.id.edit_playlist_name)).setText("Road trip");
        ((TextView) create.findViewById(R.id.edit_playlist_description)).setText("for the car");
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the new playlist's title shows in the list.
        runUntil(() -> text(screen.getWindow().getDecorView(), "Road trip") != null);

        assertTrue(text(screen.getWindow().getDecorView(), "for the car") != null);
        // The server's copy is checked too; the user has only this playlist, so it is entry 0.
        assertEquals("for the car", myPlaylists().get(0).description);
    }

    @Test
    public void editProfileGetsThePlaylistPicked() throws Exception {
        // An empty playlist, enough for a screen that only picks a playlist.
        int playlistId = playlist("Road trip", Collections.emptyList());

        PlaylistActivity screen = Robolectric.buildActivity(PlaylistActivity.class,
                PlaylistActivity.createIntent(app, userId, PlayListIntentType.FROM_EDIT_PROFILE)).setup().get();
        // Then taps the first row; from Edit profile the tap ends the screen with a result instead
        // of opening the playlist.
        runUntil(() -> text(screen.getWindow().getDecorView(), "Road trip") != null);
        ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.container).performClick();
        runUntil(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the picked playlist's id and title as extras.
        assertEquals(playlistId, shadowOf(screen).getResultIntent().getIntExtra("SELECTED_PLAYLIST_ID", 0));
        assertEquals("Road trip", shadowOf(screen).getResultIntent().getStringExtra("SELECTED_PLAYLIST_TITLE"));
    }

    @Test
    public void theAddToPlaylistDialogPutsTheSoundInThePlaylistTapped() throws Exception {
        long postId = postSound("Evening Song");
        int playlistId = playlist("Road trip", Collections.emptyList());

        // as the player shows it for the sound playing
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Shown on a bare host activity with the post's id, as it would be for the sound playing.
        AddToPlaylistDialogFragment.getInstance(postId).show(host.getSupportFragmentManager(), "AddToPlaylistDialogFragment");
        // Waits both for the dialog and for its list to show the user's playlist.
        runUntil(() -> dialog() != null && text(dialog().getWindow().getDecorView(), "Road trip") != null);
        ((RecyclerView) dialog().findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.container).performClick();
        // The same dialog reports success with a message in its own window.
        runUntil(() -> text(dialog().getWindow().getDecorView(), "Added to the playlist.") != null);

        assertTrue(text(dialog().getWindow().getDecorView(), "Added to the playlist.") != null);
        // The server's playlist now holds the post as its first entry.
        assertEquals(postId, api.getPlaylistsPlaylistId(playlistId).blockingGet().posts.get(0).postId);
    }

    @Test
    public void aSoundAlreadyInThePlaylistIsNotAddedTwice() throws Exception {
        long postId = postSound("Evening Song");
        // The playlist already holds the post, so the tap below must be turned down.
        int playlistId = playlist("Road trip", Collections.singletonList(postId));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddToPlaylistDialogFragment.getInstance(postId).show(host.getSupportFragmentManager(), "AddToPlaylistDialogFragment");
        runUntil(() -> dialog() != null && text(dialog().getWindow().getDecorView(), "Road trip") != null);
        // The reference is kept so the wait below can tell when another dialog becomes the latest.
        AlertDialog add = dialog();
        ((RecyclerView) add.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.container).performClick();
        // Waits until a different dialog is the latest one, which is where the refusal message
        // shows.
        runUntil(() -> dialog() != add);

        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The sound is already in the playlist.") != null);
        // The post is still listed once.
        assertEquals(1, api.getPlaylistsPlaylistId(playlistId).blockingGet().posts.size());
    }

    @Test
    public void aCommunityPicksASoundThroughAPlaylist() throws Exception {
        long postId = postSound("Evening Song");
        playlist("Road trip", Collections.singletonList(postId));

        // as a community opens the user's playlists to attach a sound
        PlaylistActivity screen = Robolectric.buildActivity(PlaylistActivity.class,
                PlaylistActivity.createIntent(app, userId, PlayListIntentType.FROM_COMMUNITY)).setup().get();
        // From a community, tapping a playlist opens its detail instead of returning it.
        runUntil(() -> text(screen.getWindow().getDecorView(), "Road trip") != null);
        ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.container).performClick();
        // Robolectric records the start without launching it, so the detail is built from this
        // intent below.
        Intent opened = shadowOf(screen).getNextStartedActivity();

        PlaylistDetailActivity detail = Robolectric.buildActivity(PlaylistDetailActivity.class, opened).setup().get();
        runUntil(() -> text(detail.getWindow().getDecorView(), "Evening Song") != null);
        // The detail shows the playlist's description; the first sound row is tapped next, which
        // picks it and ends the detail.
        assertTrue(text(detail.getWindow().getDecorView(), "for the car") != null);
        ((RecyclerView) detail.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.layout_feed).performClick();
        runUntil(detail::isFinishing);

        // Robolectric does not hand the detail's result back itself, so it is delivered to the
        // list screen by hand.
        shadowOf(screen).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        runUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The list screen passes the picked sound's id and title on in its own result.
        assertEquals(postId, shadowOf(screen).getResultIntent().getLongExtra("SELECTED_POST_ID", 0));
        assertEquals("Evening Song", shadowOf(screen).getResultIntent().getStringExtra("SELECTED_POST_TITLE"));
    }

    @Test
    public void fromTheProfileAPlaylistOpensInTheMainScreenWithItsDescriptionInFull() throws Exception {
        // One sound titled "Evening Song", as `openFromProfile` requires.
        playlist("Road trip", Collections.singletonList(postSound("Evening Song")));
        MainActivity main = openFromProfile();
        assertTrue(text(shown(main).requireView(), "Evening Song") != null);

        // Tapping the description opens the caption screen in the same container.
        shown(main).requireView().findViewById(R.id.description).performClick();
        runUntil(() -> shown(main) instanceof PlaylistCaptionDetailFragment);
        // The caption screen shows the description in full.
        assertEquals("for the car", ((PlaylistCaptionDetailFragment) shown(main)).mTxtMessage.getText().toString());
    }

    @Test
    public void theOwnerRenamesAPlaylistAndTheListShowsTheNewName() throws Exception {
        int playlistId = playlist("Road trip", Collections.singletonList(postSound("Evening Song")));
        MainActivity main = openFromProfile();

        // Index 0 of the more menu is edit.
        pickMoreOption(main, 0);
        AlertDialog edit = dialog();
        ((TextView) edit.findViewById(R.id.edit_playlist_name)).setText("Long drive");
        // Saves the edit; the detail's title and the server's copy are both checked for the new
        // name.
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runUntil(() -> text(shown(main).requireView(), "Long drive") != null);
        assertEquals("Long drive", api.getPlaylistsPlaylistId(playlistId).blockingGet().title);

        // Back returns to the playlist list, which must show the new name and not the old one.
        main.onBackPressed();
        runUntil(() -> shown(main) instanceof PlaylistFragment && text(shown(main).requireView(), "Long drive") != null);
        assertTrue(text(shown(main).requireView(), "Long drive") != null);
    }

    @Test
    public void theOwnerDeletesAPlaylistAndTheListDropsIt() throws Exception {
        // Made first, so the later "Road trip" is the newest and the one `openFromProfile` opens.
        playlist("Second", Collections.emptyList());
        playlist("Road trip", Collections.singletonList(postSound("Evening Song")));
        MainActivity main = openFromProfile();

        // Index 1 of the more menu is delete; its confirmation is then accepted.
        pickMoreOption(main, 1);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each check calls the server, until only "Second" is left.
        runUntil(() -> myPlaylists().size() == 1);
        assertEquals("Second", myPlaylists().get(0).title);

        main.onBackPressed();
        runUntil(() -> shown(main) instanceof PlaylistFragment && text(shown(main).requireView(), "Second") != null);
        // After going back, the list has dropped the deleted playlist.
        assertTrue(text(shown(main).requireView(), "Road trip") == null);
    }

    @Test
    public void theOwnerTakesASoundOutOfAPlaylist() throws Exception {
        long first = postSound("Evening Song");
        long second = postSound("Morning Song");
        // The playlist holds the two sounds in this order, so the first row is "Evening Song".
        int playlistId = playlist("Road trip", Arrays.asList(first, second));
        MainActivity main = openFromProfile();

        ((PlaylistDetailFragment) shown(main)).mRecyclerView.getChildAt(0).findViewById(R.id.layout_sound_option).performClick();
        // The first row's sound option button opened a popup; its first item takes the sound out.
        ListView menu = (ListView) find(shadowOf(app).getLatestPopupWindow().getContentView(), v -> v instanceof ListView);
        menu.performItemClick(null, 0, 0);
        // Waits until the count reads "1 Song".
        runUntil(() -> text(shown(main).requireView(), "1 Song") != null);

        // The second sound is the one left, now at position 0.
        assertEquals(second, api.getPlaylistsPlaylistId(playlistId).blockingGet().posts.get(0).postId);
        assertEquals(1, api.getPlaylistsPlaylistId(playlistId).blockingGet().posts.size());
        assertTrue(text(shown(main).requireView(), "Evening Song") == null);
    }
}

/*
 * Posts sounds through the same use cases the post screen relies on, then checks what can be done
 * with a posted sound, all against a local API server started once for the class. Before each test
 * a new user is signed up and logged in. The post helper first asks for a depository request id,
 * writes a sound file and a track file into the cache, and uploads both under that id. It then
 * creates the recording and returns its post id. The tests read results back through the user's
 * feed, a playlist fetched by id, or the collaborators list of a parent sound.
 */
package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.data.source.repository.PostsRepository;
import com.lorrevik.android.model.CollaboratorList;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.Response;
import com.lorrevik.android.model.network.request.PostSignUpRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.CollaboratorsApiImpl;
import unnamed.DepositoriesUseCase;
import unnamed.LoginUtils;
import unnamed.PlaylistCreateRepository;
import unnamed.CreatePlaylistWithSoundsUseCase;
import unnamed.UserProfileRepository;
import unnamed.RecordingApiImpl;
import unnamed.SoundRepository;
import unnamed.UploadSoundUseCase;

/**
 * Posting a sound through the post screen's use cases (depositories, upload, post), then what is done to a
 * posted sound: editing its information and putting it in a new playlist from the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PostedSoundJobsTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Static, so the count survives JUnit's new instance per test. It is incremented before each
     * sign-up, so names run poster1, poster2 and so on and never repeat on the shared server.
     */
    private static int users;
    private final Application app = RuntimeEnvironment.getApplication();
    private UserPreferences userPreferences;
    private NanaApiService api;

    @Before
    public void signUp() {
        NetworkManager.releaseServices();
        userPreferences = UserPreferences.getInstance(app);
        api = NetworkManager.getServiceV2(app);
        // blockingGet waits for the new account before the login is saved, so every test body runs
        // signed in as that user.
        LoginUtils.saveLoginData(userPreferences, api.signup(new PostSignUpRequest("poster" + ++users, userPreferences.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), "poster" + users + "@example.com", "secret3", null, null, null)).blockingGet(),
                CredentialType.EMAIL, null, null);
    }

    private long post(String title) throws Exception {
        // A top-level sound: parent id 0 and type SINGLE.
        return post(title, 0L, RecordingType.SINGLE);
    }

    private long post(String title, long parentId, RecordingType type) throws Exception {
        // This request id ties the upload and the recording together, so the depository call, the
        // upload and createRecording must run in this order.
        String requestId = new DepositoriesUseCase(api).execute().blockingGet().data.requestId;
        File sound = new File(app.getCacheDir(), "take.m4a");
        // Both files use fixed names in the cache directory. A second post in the same test
        // overwrites them, which does not disturb the first post because blockingAwait has already
        // waited for that upload.
        Files.write(sound.toPath(), new byte[256]);
        File track = new File(app.getCacheDir(), "take.json");
        Files.write(track.toPath(), "[0.1,0.5]".getBytes());
        // The progress callback drops the percentage; blockingAwait returns once the upload
        // completes and rethrows its error if it fails.
        new UploadSoundUseCase(api).upload(requestId, sound.getPath(), track.getPath(), percent -> { }).blockingAwait();
        // Among the recording's positional fields only the title, the parent id and the type vary
        // between calls; the post id of the created feed is what comes back.
        return new RecordingApiImpl(api).createRecording(requestId, title, "", "first take", "en", "en_US", false, false,
                1, 0, 12.4f, 0, parentId, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0, type)
                .blockingGet().getRecordingFeed().getPostId();
    }

    private List<Feed> myFeed() {
        // First page of the signed-in user's feed: offset 0 and at most FEED_PAGE_SIZE entries.
        return new UserProfileRepository(api, userPreferences, AppRunPreferences.getInstance(app))
                .getFeeds(userPreferences.getUserId(), 0, UserProfileRepository.FEED_PAGE_SIZE).blockingGet().getFeedList();
    }

    @Test
    public void aPostedSoundIsReadBackFromTheFeed() throws Exception {
        long postId = post("Morning Song");

        List<Feed> feed = myFeed();
        // The user was signed up for this test alone and has posted only this sound, so the feed
        // holds exactly one entry.
        assertEquals(1, feed.size());
        assertEquals(postId, feed.get(0).getPostId());
        assertEquals("Morning Song", feed.get(0).getTitle());
    }

    @Test
    public void anEditedSoundShowsItsNewInformation() throws Exception {
        long postId = post("Morning Song");

        // blockingGet waits for the save, so the feed read next already carries the new title and
        // artist.
        new SoundRepository(api).save(postId, "Evening Song", "Band", "#live", "C", 0, 1, true, false).blockingGet();

        Feed edited = myFeed().get(0);
        assertEquals("Evening Song", edited.getTitle());
        assertEquals("Band", edited.getArtist());
    }

    @Test
    public void aNewPlaylistFromThePlayerHoldsTheSound() throws Exception {
        long postId = post("Morning Song");
        CreatePlaylistWithSoundsUseCase playlists = new PlaylistCreateRepository(api);

        // The playlist is created holding the post; updatePlaylist is then called with a new
        // title, a description and the same post list.
        Playlist playlist = playlists.createPlaylist("Favourites", Collections.singletonList(postId)).blockingGet();
        Playlist described = playlists.updatePlaylist("Road trip", "songs for the car", Collections.singletonList(postId))
                .blockingGet();

        assertEquals("Favourites", playlist.getTitle());
        // Fetches the playlist by id from the API, so the post is checked as the server stored it,
        // not on the object createPlaylist returned.
        assertEquals(postId, api.getPlaylistsPlaylistId(playlist.getPlaylistId()).blockingGet().posts.get(0).postId);
        assertEquals("songs for the car", described.getDescription());
    }

    @Test
    public void aCollabIsListedAmongTheCollaboratorsOfItsSound() throws Exception {
        long postId = post("Morning Song");
        // The collab names the first post as its parent and uses type COLLAB.
        long collabId = post("Morning Song (harmony)", postId, RecordingType.COLLAB);
        CollaboratorsApiImpl collaborators = new CollaboratorsApiImpl(new PostsRepository(api, NetworkManager.getServiceV21(app)));

        // getCollaborators is a Kotlin suspend function. runBlocking supplies the continuation
        // that Java must pass as the last argument, and it blocks until the result arrives.
        Response<CollaboratorList> listed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> collaborators.getCollaborators(postId, 0, continuation));

        // A success is expected. Its item list holds the collab but not the parent sound, so one
        // collab gives a size of 1 and an entry whose post id is collabId.
        List<Feed> feeds = ((Response.Success<CollaboratorList>) listed).getData().getItemList();
        assertEquals(1, feeds.size());
        assertEquals(collabId, feeds.get(0).getPostId());
    }
}

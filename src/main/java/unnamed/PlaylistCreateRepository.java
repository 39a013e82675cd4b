package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.PlayListThumbnailUser;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.model.event.CreatePlaylistEvent;
import com.lorrevik.android.model.network.request.PostPlaylistsRequest;
import com.lorrevik.android.model.network.response.PlaylistResponse;
import com.lorrevik.android.model.network.response.ThumbnailUsersResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Creates an empty playlist for the user and returns it as created by the server.
 */
public class PlaylistCreateRepository implements CreatePlaylistWithSoundsUseCase {

    private final NanaApiService nanaApiService;

    public PlaylistCreateRepository(@NonNull NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Single<Playlist> createPlaylist(@NonNull String title) {
        return createPlaylist(title, (String) null);
    }

    public Single<Playlist> createPlaylist(@NonNull String title, @Nullable String description) {
        return post(new PostPlaylistsRequest(title, description, new ArrayList<>()));
    }

    /** The player's create-playlist dialog: a new playlist holding the given sounds. */
    @Override
    public Single<Playlist> createPlaylist(String title, List<Long> soundIdList) {
        return post(new PostPlaylistsRequest(title, null, soundIdList));
    }

    /** As createPlaylist, with the description the dialog's second field gives. */
    @Override
    public Single<Playlist> updatePlaylist(String title, String description, List<Long> soundIdList) {
        return post(new PostPlaylistsRequest(title, description, soundIdList));
    }

    /** Each new playlist is announced on the event bus, so the profile and the playlist lists reload. */
    private Single<Playlist> post(PostPlaylistsRequest request) {
        return nanaApiService.postPlaylists(request).map(response -> toPlaylist(response.data))
                .doOnSuccess(playlist -> RxBusProvider.getInstance().send(new CreatePlaylistEvent()));
    }

    /**
     * The response must carry the user and the thumbnail users.
     */
    static Playlist toPlaylist(@NonNull PlaylistResponse response) {
        List<PlayListThumbnailUser> thumbnailUsers = new ArrayList<>();
        for (ThumbnailUsersResponse user : response.thumbnailUsers) {
            thumbnailUsers.add(new PlayListThumbnailUser(user.userId, user.screenName, user.picUrl,
                    user.picUrlMedium, user.picUrlLarge));
        }
        return new Playlist(
                response.playlistId,
                response.title,
                response.description,
                response.createdAt,
                response.postsCount,
                response.url,
                response.user.userId,
                response.user.screenName,
                response.user.picUrl,
                response.user.picUrlMedium,
                response.user.picUrlLarge,
                response.user.isOfficial,
                response.user.isAdmitted,
                thumbnailUsers);
    }
}

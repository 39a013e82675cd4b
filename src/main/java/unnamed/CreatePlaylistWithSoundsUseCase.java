package unnamed;

import io.reactivex.Single;
import com.lorrevik.android.model.Playlist;

import java.util.List;

/**
 * Interface for Playlist Repository.
 */
public interface CreatePlaylistWithSoundsUseCase {

    /**
     * Create a new playlist with a description.
     *
     * @param title The name(title) of the playlist.
     * @param description The description of the playlist.
     * @param soundIdList A list of the sound IDs.
     * @return The created playlist.
     */
    Single<Playlist> updatePlaylist(String title, String description, List<Long> soundIdList);

    /**
     * Create a new playlist.
     *
     * @param title The name(title) of the playlist.
     * @param soundIdList A list of the sound IDs.
     * @return The created playlist.
     */
    Single<Playlist> createPlaylist(String title, List<Long> soundIdList);
}

package unnamed;

import io.reactivex.Single;
import com.lorrevik.android.model.Playlist;

import java.util.List;

/**
 * Interface for Playlist Repository.
 */
public interface PlaylistRepository2 {

    /**
     * Update the playlist.
     *
     * @param playlistId The ID of a playlist that will be update.
     * @param title The new title of the playlist.
     * @param soundIdList The sound IDs which has to be updated to the playlist.
     * @return An updated playlist.
     */
    Single<Playlist> updatePlaylist(String playlistId, String title, List<Long> soundIdList);

    /**
     * Create a new playlist.
     *
     * @param title The name(title) of the playlist.
     * @param soundIdList A list of the sound IDs.
     * @return The created playlist.
     */
    Single<Playlist> createPlaylist(String title, List<Long> soundIdList);
}

package unnamed;

import io.reactivex.Single;

/**
 * Source of playlist details.
 */
public interface PlaylistRepository {

    /**
     * @param loadOnly true in select mode: the playlist is shown for picking a sound, so it can be
     *                 neither edited nor played
     */
    Single<PlaylistDetailState> getPlaylistDetail(int playlistId, boolean loadOnly);
}

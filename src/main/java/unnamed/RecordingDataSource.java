package unnamed;

import io.reactivex.Single;

public interface RecordingDataSource {
    /**
     * Fetches a user's playlists from offset; fetchOne loads the user's first page.
     */
    Single<PlaylistData> fetchPaged(int userId, int offset);

    Single<PlaylistData> fetchOne(int userId);
}

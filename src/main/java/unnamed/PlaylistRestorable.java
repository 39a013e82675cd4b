package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of a playlist list, taken when its view is destroyed and replayed once when the view
 * comes back.
 */
public class PlaylistRestorable {

    @NonNull
    private List<Playlist> playlists;
    @NonNull
    private RestoreType restoreType = RestoreType.MAIN;
    private boolean hasMore = false;

    public PlaylistRestorable(@NonNull List<Playlist> playlists) {
        this.playlists = new ArrayList<>(playlists);
    }

    @NonNull
    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public void setPlaylists(@NonNull List<Playlist> playlists) {
        this.playlists = playlists;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    /**
     * Whether further pages can be loaded after the saved playlists.
     */
    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Drops the saved playlists once they are restored.
     */
    public void release() {
        playlists = new ArrayList<>();
    }
}

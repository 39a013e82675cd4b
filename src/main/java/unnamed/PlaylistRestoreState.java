package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.adapters.PlaylistDetailAdapter;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of the playlist detail screen, taken when its view is destroyed and replayed once when
 * the view comes back: the rows, the header information, the header bar alpha and which layout
 * was shown.
 */
public class PlaylistRestoreState {

    @NonNull
    private List<PlaylistDetailAdapter.FeedItem2> playlistItems;
    @Nullable
    private PlaylistDetailState.PlaylistDetailStateBuilder playlist = null;
    @NonNull
    private RestoreType restoreType;
    private int statusBarAlpha = 0;

    public PlaylistRestoreState(@NonNull List<PlaylistDetailAdapter.FeedItem2> playlistItems) {
        this.playlistItems = new ArrayList<>(playlistItems);
        this.restoreType = RestoreType.MAIN;
    }

    @NonNull
    public List<PlaylistDetailAdapter.FeedItem2> getPlaylistItems() {
        return playlistItems;
    }

    public void setPlaylistItems(@NonNull List<PlaylistDetailAdapter.FeedItem2> playlistItems) {
        this.playlistItems = playlistItems;
    }

    /**
     * Attaches the header information of the loaded playlist; a MAIN restore needs it.
     */
    public void applyChanges(@NonNull PlaylistDetailState.PlaylistDetailStateBuilder playlist) {
        this.playlist = playlist;
    }

    /**
     * The header information; set by applyChanges before the snapshot is restored as MAIN.
     */
    public PlaylistDetailState.PlaylistDetailStateBuilder getPlaylist() {
        return playlist;
    }

    @NonNull
    public PlaylistDetailState.Permission getPermission() {
        return playlist == null ? new PlaylistDetailState.Permission(false, false) : playlist.getPermission();
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public int getStatusBarAlpha() {
        return statusBarAlpha;
    }

    public void setStatusBarAlpha(int statusBarAlpha) {
        this.statusBarAlpha = statusBarAlpha;
    }

    /**
     * Drops the saved rows once the snapshot is restored.
     */
    public void finish() {
        playlistItems = new ArrayList<>();
        playlist = null;
    }
}

/*
 * Holder that passes a list of playlists together with selectable and editable flags; the fields
 * are public and mutable, and only two of them have getters.
 */
package unnamed;

import com.lorrevik.android.model.Playlist;

import java.util.List;

public class PlaylistData {
    public List<Playlist> playlists;
    public boolean selectable;
    public boolean editable;

    public PlaylistData(List<Playlist> playlists, boolean selectable, boolean editable) {
        this.playlists = playlists;
        this.selectable = selectable;
        this.editable = editable;
    }

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public boolean isSelectable() {
        return selectable;
    }
}

/*
 * Holds one page of playlists with two flags: whether a further page exists and whether the user
 * may create a new playlist. All three values are fixed at construction.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Playlist;

import java.util.List;

public class PlaylistViewModel {


    private List<Playlist> mPlaylist;
    private boolean mHasNextPlaylist;
    private boolean mCanCreatePlaylist;

    public PlaylistViewModel(List<Playlist> playlist, boolean hasNextPlaylist, boolean canCreatePlaylist) {
        mPlaylist = playlist;
        mHasNextPlaylist = hasNextPlaylist;
        mCanCreatePlaylist = canCreatePlaylist;
    }

    public boolean canCreatePlaylist() {
        return mCanCreatePlaylist;
    }

    public List<Playlist> getPlaylist() {
        return mPlaylist;
    }

    public boolean hasNextPlaylist() {
        return mHasNextPlaylist;
    }
}

/*
 * Event carrying one int playlist id, fixed at construction and returned by a getter.
 */
package com.lorrevik.android.model.event;

public class UpdatePlaylistEvent {
    private int mPlaylistId;

    public UpdatePlaylistEvent(int playlistId) {
        mPlaylistId = playlistId;
    }

    public int getPlaylistId() {
        return mPlaylistId;
    }
}

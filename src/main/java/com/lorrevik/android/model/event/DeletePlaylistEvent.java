/*
 * Event carrying one int playlist id, set once at construction and only read afterward.
 */
package com.lorrevik.android.model.event;

public class DeletePlaylistEvent {
    private int mPlaylistId;

    public DeletePlaylistEvent(int playlistId) {
        mPlaylistId = playlistId;
    }

    public int getPlaylistId() {
        return mPlaylistId;
    }
}

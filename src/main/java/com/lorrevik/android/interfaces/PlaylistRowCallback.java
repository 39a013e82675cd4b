/*
 * Single no-argument callback for a playlist row tap; it carries no position or item data.
 */
package com.lorrevik.android.interfaces;

public interface PlaylistRowCallback {
    void onPlaylistRowTap();
}

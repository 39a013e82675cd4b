/*
 * Holds one PlaylistResponse under data, with no result string.
 */
package com.lorrevik.android.network.response;

public class PostPlaylistsResponse {
    public PlaylistResponse data;
}

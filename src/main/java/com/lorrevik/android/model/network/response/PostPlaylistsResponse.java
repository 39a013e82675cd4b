/*
 * Wraps a single playlist under a data field.
 */
package com.lorrevik.android.model.network.response;

public class PostPlaylistsResponse {
    public PlaylistResponse data;
}

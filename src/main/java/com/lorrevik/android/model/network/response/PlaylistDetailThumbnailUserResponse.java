/*
 * Two picture URLs, normal and medium, for a thumbnail user of a playlist.
 */
package com.lorrevik.android.model.network.response;

public class PlaylistDetailThumbnailUserResponse {

    public String picUrl;
    public String picUrlMedium;
}

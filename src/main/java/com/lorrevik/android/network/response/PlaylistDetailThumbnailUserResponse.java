/*
 * Two picture URLs for one thumbnail user entry of a playlist.
 */
package com.lorrevik.android.network.response;

public class PlaylistDetailThumbnailUserResponse {
    public String picUrl;
    public String picUrlMedium;
}

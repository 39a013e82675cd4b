/*
 * Playlist owner's id, screen name and two picture URLs, normal and medium.
 */
package com.lorrevik.android.model.network.response;

public class PlaylistDetailUserResponse {

    public int userId;
    public String screenName;
    public String picUrl;
    public String picUrlMedium;
}

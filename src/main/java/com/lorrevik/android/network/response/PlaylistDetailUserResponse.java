/*
 * The playlist's user: id, screen name and two picture URLs.
 */
package com.lorrevik.android.network.response;

public class PlaylistDetailUserResponse {
    public int userId;
    public String screenName;
    public String picUrl;
    public String picUrlMedium;
}

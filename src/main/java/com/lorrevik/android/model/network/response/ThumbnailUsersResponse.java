/*
 * Thumbnail user: id, screen name, official flag, cover picture, three picture sizes and a profile
 * link.
 */
package com.lorrevik.android.model.network.response;

public class ThumbnailUsersResponse {

    public int userId;
    public String screenName;
    public boolean isOfficial;
    public String coverPicUrl;
    public String picUrl;
    public String picUrlMedium;
    public String picUrlLarge;
    public String profileUrl;
}

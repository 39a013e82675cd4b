/*
 * Holds one user entry from an applause listing: profile text, cover and profile links, three
 * picture URL sizes, a numeric id, a screen name and follow and official flags.
 */
package com.lorrevik.android.network.response;

public class ApplauseByUserResponse {
    public String coverPicUrl;
    public String profileUrl;
    public String picUrlLarge;
    public String picUrlMedium;
    public String picUrl;
    public int userId;
    public String screenName;
    public boolean isFollowing;
    public boolean isOfficial;
    public String profile;
}

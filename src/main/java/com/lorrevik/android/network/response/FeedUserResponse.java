/*
 * A user as embedded in feed data: id, block and follow relations in both directions, counts,
 * official flag, profile text, social links and several picture sizes.
 */
package com.lorrevik.android.network.response;

import android.support.annotation.Nullable;

public class FeedUserResponse {
    public int userId;
    public boolean isBlocking;
    public boolean isBlocked;
    public boolean isFollowing;
    public boolean isFollower;
    public int followerCount;
    public int followingCount;
    public boolean isOfficial;
    public String screenName;
    public int applauseCount;
    /**
     * Null when the country key is absent, so callers must check it before reading country fields.
     */
    @Nullable
    public CountryResponse country;
    public String profile;
    public String picUrl;
    public String profileUrl;
    public String facebookUrl;
    public String twitterUrl;
    public int soundCount;
    public int playlistCount;
    public int communityCount;
    public String picUrlLarge;
    public String coverPicUrl;
    public String picUrlMedium;
}

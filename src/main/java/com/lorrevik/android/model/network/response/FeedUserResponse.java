/*
 * Models a user profile parsed by Gson, with counts, relationship flags, a pinned post and
 * playlist, country, supporters and social links.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.GenderType;

import java.util.HashMap;
import java.util.List;

public class FeedUserResponse {
    public int userId;
    public String screenName;
    public String profile;
    public String profileUrl;
    public String picUrl;
    public String picUrlMedium;
    public String picUrlLarge;
    public String coverPicUrl;
    public boolean isOfficial;
    public boolean isFollowing;
    public boolean isAdmitted;
    public boolean isFavorite;
    public boolean isMute;
    public boolean isFollower;
    public boolean isContracted;
    public boolean isPremiumByTicket;
    public boolean isSupportAdSender;
    public boolean isBlocked;
    public boolean isBlocking;
    public int followingCount;
    public int followerCount;
    public int applauseCount;
    public int soundCount;
    public int communityCount;
    /**
     * Gson builds this class through its implicit no-argument constructor, so when the gender key
     * is absent the value stays at the SKIP type rather than 0.
     */
    public int gender = GenderType.SKIP.getType();
    public String birthday;
    @Nullable
    public CountryResponse country;
    public int playlistCount;
    @Nullable
    public FeedResponse pinnedPost;
    @Nullable
    public PlaylistResponse pinnedPlaylist;
    public List<SupporterResponse> supporters;
    /**
     * Starts as an empty map, which remains when the key is missing; an explicit JSON null
     * replaces it with null.
     */
    @Nullable
    public HashMap<String, String> firebaseProperties = new HashMap<>();
    public String facebookUrl;
    public String twitterUrl;
    public String twitterUsername;
}

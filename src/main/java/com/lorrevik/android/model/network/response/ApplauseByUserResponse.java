/*
 * Holds one user's profile data, picture URLs in three sizes plus a cover, follow and status
 * flags, and that user's supporters, all parsed from JSON.
 */
package com.lorrevik.android.model.network.response;

import java.util.List;

public class ApplauseByUserResponse {
    public List<SupporterResponse> supporters;
    public int userId;
    public String screenName;
    public String picUrl;
    public String picUrlLarge;
    public String picUrlMedium;
    public String profileUrl;
    public boolean isOfficial;
    public String coverPicUrl;
    public String profile;
    public boolean isFollowing;
    public boolean isAdmitted;
}

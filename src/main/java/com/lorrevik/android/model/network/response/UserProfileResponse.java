/*
 * Full user profile: identity, picture URLs, profile text, official, following and admitted flags,
 * and a list of supporters.
 */
package com.lorrevik.android.model.network.response;

import java.util.List;

public class UserProfileResponse {

    public int userId;
    public String screenName;
    public String coverPicUrl;
    public String picUrl;
    public String picUrlMedium;
    public String picUrlLarge;
    public String profileUrl;
    public String profile;
    public boolean isOfficial;
    public boolean isFollowing;
    public boolean isAdmitted;
    public List<SupporterResponse> supporters;
}

package com.lorrevik.android.model.network.response;

import java.util.List;

/**
 * An answer of the friend search: serves both as the envelope (result and data, or the list of
 * users found) and as one user entry of it, so an instance may have only one half filled.
 */
public class UserListResponse {

    public String result;
    public DataResponse data;
    public List<FeedUserResponse> feedUserResponses;

    public int userId;
    public String screenName;
    public String profile;
    public String picUrl;
    public String picUrlMedium;
    public String picUrlLarge;
    public String profileUrl;
    public String twitterUsername;
    public boolean isFollowing;
    public boolean isOfficial;
    public boolean isAdmitted;
    public List<SupporterResponse> supporters;

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(DataResponse data) {
        this.data = data;
    }

    public void setFeedUserResponses(List<FeedUserResponse> feedUserResponses) {
        this.feedUserResponses = feedUserResponses;
    }
}

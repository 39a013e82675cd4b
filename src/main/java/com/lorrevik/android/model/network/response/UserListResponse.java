package com.lorrevik.android.model.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An answer of the friend search: serves both as the envelope (result and data, or the list of
 * users found) and as one user entry of it, so an instance may have only one half filled. The
 * friend-search converter reads the entries with a plain Gson, so they carry their JSON names.
 */
public class UserListResponse {

    public String result;
    public DataResponse data;
    public List<FeedUserResponse> feedUserResponses;

    @SerializedName("user_id")
    public int userId;
    @SerializedName("screen_name")
    public String screenName;
    public String profile;
    @SerializedName("pic_url")
    public String picUrl;
    @SerializedName("pic_url_medium")
    public String picUrlMedium;
    @SerializedName("pic_url_large")
    public String picUrlLarge;
    @SerializedName("profile_url")
    public String profileUrl;
    @SerializedName("twitter_username")
    public String twitterUsername;
    @SerializedName("is_following")
    public boolean isFollowing;
    @SerializedName("is_official")
    public boolean isOfficial;
    @SerializedName("is_admitted")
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

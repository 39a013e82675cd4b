/*
 * Serves both as a search envelope and as one found user. result and data come from the outer
 * keys, and the user fields come from snake_case keys pinned by SerializedName. mFeedUserResponses
 * holds a list of further instances of this same class. Every field has a setter, so instances can
 * also be built by hand.
 */
package com.lorrevik.android.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFriendFeedResponse {
    @SerializedName("result")
    private String result;
    @SerializedName("data")
    private DataResponse data;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("is_official")
    private boolean isOfficial;

    @SerializedName("is_following")
    private boolean isFollowing;

    @SerializedName("screen_name")
    private String screenName;

    @SerializedName("pic_url")
    private String picUrl;

    @SerializedName("pic_url_large")
    private String picUrlLarge;

    @SerializedName("pic_url_medium")
    private String picUrlMedium;

    @SerializedName("profile")
    private String profile;

    @SerializedName("profile_url")
    private String profileUrl;

    /**
     * This is the only unannotated field, so its JSON key comes from the field name under the
     * naming policy in use, not from a pinned key. It stays null until setFeedUserResponses is
     * called or parsing fills it.
     */
    private List<SearchFriendFeedResponse> mFeedUserResponses;

    public DataResponse getData() {
        return data;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up here too.
     */
    public List<SearchFriendFeedResponse> getFeedUserResponses() {
        return mFeedUserResponses;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicUrlLarge() {
        return picUrlLarge;
    }

    public String getPicUrlMedium() {
        return picUrlMedium;
    }

    public String getProfile() {
        return profile;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getResult() {
        return result;
    }

    public String getScreenName() {
        return screenName;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setData(DataResponse data) {
        this.data = data;
    }

    public void setFeedUserResponses(List<SearchFriendFeedResponse> feedUserResponses) {
        mFeedUserResponses = feedUserResponses;
    }

    /**
     * Changes only this object's flag. Other instances that describe the same user keep their old
     * value.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicUrlLarge(String picUrlLarge) {
        this.picUrlLarge = picUrlLarge;
    }

    public void setPicUrlMedium(String picUrlMedium) {
        this.picUrlMedium = picUrlMedium;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * A missing user_id key leaves this at 0.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
}

/*
 * Holds a comment author's profile: id, name, picture URLs in three sizes, cover picture, official
 * and following flags, profile link and text. Values are set once through the constructor and read
 * through getters, though the fields stay public and can also be written directly.
 */
package com.lorrevik.android.model.network.response;

public class UserCommentResponse {

    public String coverPicUrl;
    public String picUrl;
    public String picUrlMedium;
    public String picUrlLarge;
    public int userId;
    public String screenName;
    public boolean isOfficial;
    public boolean isFollowing;
    public String profileUrl;
    public String profile;

    /**
     * Argument order differs from field order: the three picture URLs come right after screenName,
     * and coverPicUrl comes after profileUrl, so positional calls must follow this list rather
     * than the field list.
     */
    public UserCommentResponse(
            int userId,
            String screenName,
            String picUrl,
            String picUrlMedium,
            String picUrlLarge,
            boolean isOfficial,
            boolean isFollowing,
            String profileUrl,
            String coverPicUrl,
            String profile
    ) {
        this.userId = userId;
        this.screenName = screenName;
        this.picUrl = picUrl;
        this.picUrlMedium = picUrlMedium;
        this.picUrlLarge = picUrlLarge;
        this.isOfficial = isOfficial;
        this.isFollowing = isFollowing;
        this.profileUrl = profileUrl;
        this.coverPicUrl = coverPicUrl;
        this.profile = profile;

    }

    public String getCoverPicUrl() {
        return coverPicUrl;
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

    public String getScreenName() {
        return screenName;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Boolean getters use the is prefix and return the flags unchanged.
     */
    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isOfficial() {
        return isOfficial;
    }
}

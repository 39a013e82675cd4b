/*
 * Holds one user's profile as shown in feeds: identity, avatar URLs, relationship flags, counts,
 * links, country, supporters and pinned content. Counts are kept as decimal strings. The count
 * getters treat an empty string as "0", write that back to the field, then parse it. The three
 * shorter constructors chain into the last one, filling the fields they don't take with zeros,
 * false or null. Equality and hash code use only the user id, so two instances for the same id
 * compare equal even when their counts or flags differ.
 */
package com.lorrevik.android.model;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.network.response.SupporterResponse;

import java.io.Serializable;
import java.util.List;

import unnamed.ErrorLogger;

public class FeedUser implements Serializable {
    /**
     * Sole input to equals and hashCode.
     */
    private int mUserId;
    private String mScreenName;

    @Nullable
    private String mProfile;
    private String mPicUrl;
    private String mPicUrlMedium;
    private String mPicUrlLarge;
    /**
     * Counts are strings, and the k-abbreviating getters run Integer.parseInt on them, so any
     * non-empty, non-numeric value makes those getters throw NumberFormatException.
     */
    private String mSoundCount;
    private String mApplauseCount;
    private String mFollowerCount;
    private String mFollowingCount;
    private String mPlaylistCount;

    private String mCommunityCount;
    private boolean mIsFollowing;
    private boolean mIsFollower;
    private boolean mIsBlocking;
    private boolean mIsBlocked;
    private String mPlayerUrl;
    private String mProfileUrl;
    private String mTwitterUrl;
    private String mFacebookUrl;
    private boolean mIsOfficial;
    private boolean mIsAdmitted;
    private String mCoverPicUrl;
    @Nullable
    private UserCountry mUserCountry;
    /**
     * The full constructor turns null into an empty string here, but setTwitterUsername stores its
     * argument unchanged, null included.
     */
    private String mTwitterUsername;
    private boolean mIsMute;
    private boolean mIsFavorite;
    /**
     * Stored by reference as passed, in both the constructors and the setter.
     */
    private List<SupporterResponse> mSupporters;
    private boolean mIsSupportAdSender;
    @Nullable
    private Feed mPinnedPost;
    @Nullable
    private Playlist mPinnedPlaylist;

    /**
     * Leaves every field at its Java default, so count fields are null; "".equals(null) is false,
     * so the count getters then call Integer.parseInt(null) and throw NumberFormatException unless
     * the counts are set first.
     */
    public FeedUser() {
    }

    public FeedUser(int userId, String screenName, String picUrl, String picUrlMedium, String picUrlLarge, boolean isOfficial,
                    boolean isAdmitted, String profileUrl, String profile, boolean isFollowing, @Nullable UserCountry userCountry,
                    List<SupporterResponse> supporters) {
        // Argument order differs from the target constructor, which takes profile before picUrl,
        // so profile is moved to third place. The six zeros make every count "0", and the null
        // twitterUsername becomes "".
        this(userId, screenName, profile, picUrl, picUrlMedium, picUrlLarge, 0, 0, 0, 0, 0, 0, isFollowing, false, false,
                false, profileUrl, null, null, isOfficial, isAdmitted, null, userCountry, null, false,
                false, supporters);
    }

    public FeedUser(int userId, String screenName, String picUrl, String picUrlMedium, String picUrlLarge, boolean isOfficial,
                    boolean isAdmitted, String profileUrl, String profile, boolean isFollowing, @Nullable UserCountry userCountry,
                    List<SupporterResponse> supporters, boolean isSupportAdSender) {
        // Same defaults as the constructor above, plus an explicit isSupportAdSender.
        this(userId, screenName, profile, picUrl, picUrlMedium, picUrlLarge, 0, 0, 0, 0, 0, 0, isFollowing, false, false,
                false, profileUrl, null, null, isOfficial, isAdmitted, null, userCountry, null, false,
                false, supporters, isSupportAdSender);
    }

    public FeedUser(int userId, String screenName, @Nullable String profile, String picUrl, String picUrlMedium, String picUrlLarge,
                    int soundCount, int applauseCount, int followerCount, int followingCount, int playlistCount,
                    int communityCount, boolean isFollowing, boolean isFollower, boolean isBlocking, boolean isBlocked,
                    String profileUrl, String twitterUrl, String facebookUrl, boolean isOfficial, boolean isAdmitted,
                    String coverPicUrl, @Nullable UserCountry userCountry, @Nullable String twitterUsername, boolean isMute,
                    boolean isFavorite, List<SupporterResponse> supporters) {
        // Delegates with isSupportAdSender fixed to false.
        this(userId, screenName, profile, picUrl, picUrlMedium, picUrlLarge, soundCount, applauseCount, followerCount,
                followingCount, playlistCount, communityCount, isFollowing, isFollower, isBlocking, isBlocked,
                profileUrl, twitterUrl, facebookUrl, isOfficial, isAdmitted, coverPicUrl, userCountry, twitterUsername,
                isMute, isFavorite, supporters, false);
    }

    public FeedUser(int userId, String screenName, @Nullable String profile, String picUrl, String picUrlMedium, String picUrlLarge,
                    int soundCount, int applauseCount, int followerCount, int followingCount, int playlistCount,
                    int communityCount, boolean isFollowing, boolean isFollower, boolean isBlocking, boolean isBlocked,
                    String profileUrl, String twitterUrl, String facebookUrl, boolean isOfficial, boolean isAdmitted,
                    String coverPicUrl, @Nullable UserCountry userCountry, @Nullable String twitterUsername, boolean isMute,
                    boolean isFavorite, List<SupporterResponse> supporters, boolean isSupportAdSender) {
        mUserId = userId;
        mScreenName = screenName;
        mProfile = profile;
        mPicUrl = picUrl;
        mPicUrlMedium = picUrlMedium;
        mPicUrlLarge = picUrlLarge;
        // String concatenation gives the plain decimal form, e.g. 1500 becomes "1500" with no
        // separators.
        mSoundCount = "" + soundCount;
        mApplauseCount = "" + applauseCount;
        mFollowerCount = "" + followerCount;
        mFollowingCount = "" + followingCount;
        mPlaylistCount = "" + playlistCount;
        mCommunityCount = "" + communityCount;
        mIsFollowing = isFollowing;
        mIsFollower = isFollower;
        mIsBlocking = isBlocking;
        mIsBlocked = isBlocked;
        mProfileUrl = profileUrl;
        mTwitterUrl = twitterUrl;
        mFacebookUrl = facebookUrl;
        mIsOfficial = isOfficial;
        mIsAdmitted = isAdmitted;
        mCoverPicUrl = coverPicUrl;
        mUserCountry = userCountry;
        // Normalizing null to "" means getTwitterUsername returns non-null for objects built
        // through this constructor.
        if (twitterUsername == null) {
            mTwitterUsername = "";
        } else {
            mTwitterUsername = twitterUsername;
        }
        mIsMute = isMute;
        mIsFavorite = isFavorite;
        mSupporters = supporters;
        mIsSupportAdSender = isSupportAdSender;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // FeedUser.
        if (getClass() != o.getClass()) return false;
        FeedUser feedUser = (FeedUser) o;
        return mUserId == feedUser.mUserId;
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
            mScreenName = null;
            mProfile = null;
            mPicUrl = null;
            mPicUrlMedium = null;
            mPicUrlLarge = null;
            mSoundCount = null;
            mApplauseCount = null;
            mFollowerCount = null;
            mFollowingCount = null;
            mPlaylistCount = null;
            mCommunityCount = null;
            mPlayerUrl = null;
            mProfileUrl = null;
            mTwitterUrl = null;
            mFacebookUrl = null;
            mTwitterUsername = null;
        } catch (Throwable e) {
            ErrorLogger.d(e);
        }
    }

    /**
     * Values above 1000 are divided by 1000 with integer truncation and given a "k". For example
     * "2500" gives "2k" and "1999" gives "1k", while "1000" stays "1000" because the test is
     * strictly greater. An empty field is first rewritten to "0".
     */
    public String getApplauseCount() {
        String base = "";
        if ("".equals(mApplauseCount)) {
            mApplauseCount = "0";
        }
        int tmpCount = Integer.parseInt(mApplauseCount);
        if (tmpCount > 1000) {
            tmpCount /= 1000;
            base = "k";
        }
        return tmpCount + base;
    }

    /**
     * Returns the stored string unparsed, so no NumberFormatException; the only change is empty to
     * "0".
     */
    public String getApplauseCountWithoutK() {
        if ("".equals(mApplauseCount)) {
            mApplauseCount = "0";
        }
        return mApplauseCount;
    }

    /**
     * Same truncating "k" scheme as getApplauseCount, e.g. "12345" gives "12k".
     */
    public String getCommunityCount() {
        String base = "";
        if ("".equals(mCommunityCount)) {
            mCommunityCount = "0";
        }
        int tmpCount = Integer.parseInt(mCommunityCount);
        if (tmpCount > 1000) {
            tmpCount /= 1000;
            base = "k";
        }
        return tmpCount + base;
    }

    public String getCommunityCountWithoutK() {
        if ("".equals(mCommunityCount)) {
            mCommunityCount = "0";
        }
        return mCommunityCount;
    }

    public String getCoverPicUrl() {
        return mCoverPicUrl;
    }

    public String getFacebookUrl() {
        return mFacebookUrl;
    }

    /**
     * Same scheme as getApplauseCount, e.g. "1001" gives "1k".
     */
    public String getFollowerCount() {
        String base = "";
        if ("".equals(mFollowerCount)) {
            mFollowerCount = "0";
        }
        int tmpCount = Integer.parseInt(mFollowerCount);
        if (tmpCount > 1000) {
            tmpCount /= 1000;
            base = "k";
        }
        return tmpCount + base;
    }

    public String getFollowerCountWithoutK() {
        if ("".equals(mFollowerCount)) {
            mFollowerCount = "0";
        }
        return mFollowerCount;
    }

    /**
     * Same truncating "k" scheme as the other count getters.
     */
    public String getFollowingCount() {
        String base = "";
        if ("".equals(mFollowingCount)) {
            mFollowingCount = "0";
        }
        int tmpCount = Integer.parseInt(mFollowingCount);
        if (tmpCount > 1000) {
            tmpCount /= 1000;
            base = "k";
        }
        return tmpCount + base;
    }

    public String getFollowingCountWithoutK() {
        if ("".equals(mFollowingCount)) {
            mFollowingCount = "0";
        }
        return mFollowingCount;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getPicUrlLarge() {
        return mPicUrlLarge;
    }

    public String getPicUrlMedium() {
        return mPicUrlMedium;
    }

    @Nullable
    public Playlist getPinnedPlaylist() {
        return mPinnedPlaylist;
    }

    @Nullable
    public Feed getPinnedPost() {
        return mPinnedPost;
    }

    /**
     * Unlike the other counts, playlist count has no "k" form and is never parsed.
     */
    public String getPlaylistCount() {
        if ("".equals(mPlaylistCount)) {
            mPlaylistCount = "0";
        }
        return mPlaylistCount;
    }

    @Nullable
    public String getProfile() {
        return mProfile;
    }

    public String getProfileUrl() {
        return mProfileUrl;
    }

    public String getScreenName() {
        return mScreenName;
    }

    /**
     * Same truncating "k" scheme, e.g. "3000" gives "3k".
     */
    public String getSoundCount() {
        String base = "";
        if ("".equals(mSoundCount)) {
            mSoundCount = "0";
        }
        int tmpCount = Integer.parseInt(mSoundCount);
        if (tmpCount > 1000) {
            tmpCount /= 1000;
            base = "k";
        }
        return tmpCount + base;
    }

    public String getSoundCountWithoutK() {
        if ("".equals(mSoundCount)) {
            mSoundCount = "0";
        }
        return mSoundCount;
    }

    public List<SupporterResponse> getSupporters() {
        return mSupporters;
    }

    public String getTwitterUrl() {
        return mTwitterUrl;
    }

    public String getTwitterUsername() {
        return mTwitterUsername;
    }

    @Nullable
    public UserCountry getUserCountry() {
        return mUserCountry;
    }

    public int getUserId() {
        return mUserId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which keeps hashCode consistent with the id-only equals.
        return mUserId;
    }

    public boolean isAdmitted() {
        return mIsAdmitted;
    }

    public boolean isBlocked() {
        return mIsBlocked;
    }

    public boolean isBlocking() {
        return mIsBlocking;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public boolean isFollower() {
        return mIsFollower;
    }

    public boolean isFollowing() {
        return mIsFollowing;
    }

    public boolean isMute() {
        return mIsMute;
    }

    public boolean isOfficial() {
        return mIsOfficial;
    }

    public boolean isSupportAdSender() {
        return mIsSupportAdSender;
    }

    public void setApplauseCount(String applauseCount) {
        // Stored as given; an empty string is turned into "0" only later, by the getters.
        mApplauseCount = applauseCount;
    }

    public void setBlocking(boolean isBlocking) {
        mIsBlocking = isBlocking;
    }

    public void setCommunityCount(String communityCount) {
        // Normalizes empty to "0" at set time, unlike setFollowerCount and setApplauseCount.
        if ("".equals(communityCount)) {
            mCommunityCount = "0";
        } else {
            mCommunityCount = communityCount;
        }
    }

    public void setCoverPicUrl(String coverPicUrl) {
        mCoverPicUrl = coverPicUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        mFacebookUrl = facebookUrl;
    }

    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    public void setFollower(boolean follower) {
        mIsFollower = follower;
    }

    public void setFollowerCount(String followerCount) {
        mFollowerCount = followerCount;
    }

    public void setFollowing(boolean following) {
        mIsFollowing = following;
    }

    public void setFollowingCount(String followingCount) {
        mFollowingCount = followingCount;
    }

    public void setMute(boolean mute) {
        mIsMute = mute;
    }

    public void setPicUrlLarge(String picUrlLarge) {
        mPicUrlLarge = picUrlLarge;
    }

    public void setPicUrlMedium(String picUrlMedium) {
        mPicUrlMedium = picUrlMedium;
    }

    public void setPinnedPlaylist(@Nullable Playlist pinnedPlaylist) {
        mPinnedPlaylist = pinnedPlaylist;
    }

    public void setPinnedPost(@Nullable Feed pinnedPost) {
        mPinnedPost = pinnedPost;
    }

    public void setPlaylistCount(String playlistCount) {
        mPlaylistCount = playlistCount;
    }

    public void setProfileUrl(String profileUrl) {
        mProfileUrl = profileUrl;
    }

    public void setSoundCount(String soundCount) {
        // Same empty-to-"0" normalization as setCommunityCount.
        if ("".equals(soundCount)) {
            mSoundCount = "0";
        } else {
            mSoundCount = soundCount;
        }
    }

    public void setSupporters(List<SupporterResponse> supporters) {
        mSupporters = supporters;
    }

    public void setTwitterUrl(String twitterUrl) {
        mTwitterUrl = twitterUrl;
    }

    public void setTwitterUsername(String twitterUsername) {
        // No null-to-"" conversion here, so getTwitterUsername can return null after this call.
        mTwitterUsername = twitterUsername;
    }
}

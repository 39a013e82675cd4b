/*
 * Keeps one on/off flag for each of thirteen notification kinds and exports them as a JSON string.
 * A status is built either with every flag equal or from thirteen separate flags, then changed
 * flag by flag through the setters before toJson serializes it. EmptyStatus, from getEmptyStatus,
 * reports every flag as false and exports an empty JSON object. NotificationType is a separate
 * mapping from kind names to key strings, with a strict lookup that throws when nothing matches.
 */
package com.lorrevik.android.model;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public class NotificationStatus {

    private static final String TAG = NotificationStatus.class.getName();

    private boolean mFollow;
    private boolean mApplause;
    private boolean mComment;
    private boolean mCollab;
    private boolean mPlaylist;
    private boolean mCommunity;
    private boolean mRecommendation;
    private boolean mCollabWaiting;
    private boolean mRepost;
    private boolean mFavoriteFollowPost;
    private boolean mPartyChannelCreate;
    private boolean mLiveCreate;
    private boolean mGift;

    /**
     * Sets all thirteen flags to the same value, so passing true gives a status where every getter
     * returns true.
     */
    public NotificationStatus(boolean isEnabled) {
        mFollow = isEnabled;
        mApplause = isEnabled;
        mComment = isEnabled;
        mCollab = isEnabled;
        mPlaylist = isEnabled;
        mCommunity = isEnabled;
        mRecommendation = isEnabled;
        mCollabWaiting = isEnabled;
        mRepost = isEnabled;
        mFavoriteFollowPost = isEnabled;
        mPartyChannelCreate = isEnabled;
        mLiveCreate = isEnabled;
        mGift = isEnabled;
    }

    /**
     * Returns a new EmptyStatus on each call, with all flags false; unlike a plain
     * NotificationStatus(false), its toJson yields "{}" rather than thirteen false entries.
     */
    public static NotificationStatus getEmptyStatus() {
        return new EmptyStatus(false);
    }

    public boolean isApplause() {
        return mApplause;
    }

    public boolean isCollab() {
        return mCollab;
    }

    public boolean isCollabWaiting() {
        return mCollabWaiting;
    }

    public boolean isComment() {
        return mComment;
    }

    public boolean isCommunity() {
        return mCommunity;
    }

    public boolean isFavoriteFollowPost() {
        return mFavoriteFollowPost;
    }

    public boolean isFollow() {
        return mFollow;
    }

    public boolean isGift() {
        return mGift;
    }

    public boolean isLiveCreate() {
        return mLiveCreate;
    }

    public boolean isPartychannelCreate() {
        return mPartyChannelCreate;
    }

    public boolean isPlaylist() {
        return mPlaylist;
    }

    public boolean isRecommendation() {
        return mRecommendation;
    }

    public boolean isRepost() {
        return mRepost;
    }

    public void setApplause(boolean applause) {
        mApplause = applause;
    }

    public void setCollab(boolean collab) {
        mCollab = collab;
    }

    public void setCollabWaiting(boolean collabWaiting) {
        mCollabWaiting = collabWaiting;
    }

    public void setComment(boolean comment) {
        mComment = comment;
    }

    public void setCommunity(boolean community) {
        mCommunity = community;
    }

    public void setFavoriteFollowPost(boolean favoriteFollowPost) {
        mFavoriteFollowPost = favoriteFollowPost;
    }

    public void setFollow(boolean follow) {
        mFollow = follow;
    }

    public void setGift(boolean gift) {
        mGift = gift;
    }

    public void setLiveCreate(boolean liveCreate) {
        mLiveCreate = liveCreate;
    }

    public void setPartyChannelCreate(boolean partyChannelCreate) {
        mPartyChannelCreate = partyChannelCreate;
    }

    public void setPlaylist(boolean playlist) {
        mPlaylist = playlist;
    }

    public void setRecommendation(boolean recommendation) {
        mRecommendation = recommendation;
    }

    public void setRepost(boolean repost) {
        mRepost = repost;
    }

    /**
     * Writes all thirteen flags under fixed lower-camel keys, and the collab flag goes out under
     * "collabo", not "collab". If a put throws, the error is logged and the returned string holds
     * only the keys put before it.
     */
    public String toJson() {
        JSONObject obj = new JSONObject();

        try {
            obj.put("follow", mFollow);
            obj.put("applause", mApplause);
            obj.put("collabo", mCollab);
            obj.put("comment", mComment);
            obj.put("playlist", mPlaylist);
            obj.put("community", mCommunity);
            obj.put("recommendation", mRecommendation);
            obj.put("collabWaiting", mCollabWaiting);
            obj.put("repost", mRepost);
            obj.put("favoriteFollowPost", mFavoriteFollowPost);
            obj.put("partyChannelCreate", mPartyChannelCreate);
            obj.put("liveCreate", mLiveCreate);
            obj.put("gift", mGift);
        } catch (JSONException ignore) {
            ErrorLogger.Tree("Error while exporting status");
        }

        return obj.toString();
    }

    /**
     * Maps each kind to a key string spelled differently from toJson's keys. For example, COLLAB
     * uses "Overdub", and GENERAL, which has no flag in this class, uses "newsAndUpdate".
     */
    public enum NotificationType {
        GENERAL("newsAndUpdate"),
        APPLAUSE("Applause"),
        COMMENT("Comment"),
        COLLAB("Overdub"),
        FOLLOW("Follow"),
        COMMUNITY("Community"),
        PLAYLIST("Playlist"),
        RECOMMENDATION("Recommendation"),
        COLLAB_WAITING("CollabWaiting"),
        REPOST("Repost"),
        FAVORITE_FOLLOW_POST("FavoriteFollowPost"),
        PARTY_CHANNEL_CREATE("PartyChannelCreate"),
        LIVE_CREATE("LiveCreate"),
        GIFT("Gift");

        private String mKey;

        NotificationType(String key) {
            mKey = key;
        }

        /**
         * Exact, case-sensitive match on the key: "Applause" gives APPLAUSE, while "applause",
         * null or any unlisted key throws IllegalArgumentException, so callers must handle unknown
         * keys themselves.
         */
        public static NotificationType forKey(String key) {
            for (NotificationType notificationType : values()) {
                if (notificationType.getKey().equals(key)) {
                    return notificationType;
                }
            }

            throw new IllegalArgumentException("no enum found for the notification type.");
        }

        public String getKey() {
            return mKey;
        }
    }

    // The first flag is not used; each notification kind is set from its own argument.
    public NotificationStatus(boolean enabled, boolean follow, boolean applause, boolean comment, boolean collab,
            boolean playlist, boolean community, boolean recommendation, boolean collabWaiting, boolean repost,
            boolean favoriteFollowPost, boolean partyChannelCreate, boolean liveCreate, boolean gift) {
        mFollow = follow;
        mApplause = applause;
        mComment = comment;
        mCollab = collab;
        mPlaylist = playlist;
        mCommunity = community;
        mRecommendation = recommendation;
        mCollabWaiting = collabWaiting;
        mRepost = repost;
        mFavoriteFollowPost = favoriteFollowPost;
        mPartyChannelCreate = partyChannelCreate;
        mLiveCreate = liveCreate;
        mGift = gift;
    }

    /**
     * Overrides only toJson, so its getters and setters work as in the parent, yet setting flags
     * never changes the exported "{}".
     */
    public static class EmptyStatus extends NotificationStatus {

        /**
         * Sets every flag to default_value; getEmptyStatus passes false.
         */
        public EmptyStatus(boolean default_value) {
            super(default_value);
        }

        @Override
        public String toJson() {
            return "{}";
        }
    }
}

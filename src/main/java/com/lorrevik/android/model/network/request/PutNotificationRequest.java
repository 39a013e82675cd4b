/*
 * Builds the body that registers a device for push notifications along with the on/off state of
 * each notification type. The status-based constructor copies every flag from a
 * NotificationStatus, and the two-argument constructor turns every flag off. Both put the
 * registration id under the device_token key and pass the timezone through unchanged.
 */
package com.lorrevik.android.model.network.request;

import com.lorrevik.android.model.NotificationStatus;

import com.google.gson.annotations.SerializedName;

public class PutNotificationRequest {
    /**
     * notificationStatus must be non-null, because each flag is read from it at once; a null value
     * throws NullPointerException at the first getter call.
     */
    public PutNotificationRequest(String registrationId, NotificationStatus notificationStatus, String timezone) {
        this.mRegistrationId = registrationId;
        this.mFollow = notificationStatus.isFollow();
        this.mApplause = notificationStatus.isApplause();
        this.mComment = notificationStatus.isComment();
        this.mCollab = notificationStatus.isCollab();
        this.mPlaylist = notificationStatus.isPlaylist();
        this.mCommunity = notificationStatus.isCommunity();
        this.mRecommendation = notificationStatus.isRecommendation();
        this.mCollabWaiting = notificationStatus.isCollabWaiting();
        this.mRepost = notificationStatus.isRepost();
        this.mFavoriteFollowPost = notificationStatus.isFavoriteFollowPost();
        // The getter spelled isPartychannelCreate supplies the value for the party_channel_create
        // key.
        this.mPartyChannelCreate = notificationStatus.isPartychannelCreate();
        this.mLiveCreate = notificationStatus.isLiveCreate();
        this.mGift = notificationStatus.isGift();
        this.mTimezone = timezone;
    }

    /**
     * Every flag is set to false explicitly, so a request built here switches off all thirteen
     * notification types while still sending the token and timezone.
     */
    public PutNotificationRequest(String registrationId, String timezone) {
        this.mRegistrationId = registrationId;
        this.mFollow = false;
        this.mApplause = false;
        this.mComment = false;
        this.mCollab = false;
        this.mPlaylist = false;
        this.mCommunity = false;
        this.mRecommendation = false;
        this.mCollabWaiting = false;
        this.mRepost = false;
        this.mFavoriteFollowPost = false;
        this.mPartyChannelCreate = false;
        this.mLiveCreate = false;
        this.mGift = false;
        this.mTimezone = timezone;
    }

    @SerializedName("device_token")
    private String mRegistrationId;

    @SerializedName("follow")
    private boolean mFollow;

    @SerializedName("applause")
    private boolean mApplause;

    @SerializedName("comment")
    private boolean mComment;

    /**
     * The JSON keys for this flag and the waiting flag are spelled collabo, not collab.
     */
    @SerializedName("collabo")
    private boolean mCollab;

    @SerializedName("playlist")
    private boolean mPlaylist;

    @SerializedName("community")
    private boolean mCommunity;

    @SerializedName("recommendation")
    private boolean mRecommendation;

    @SerializedName("collabo_waiting")
    private boolean mCollabWaiting;

    @SerializedName("repost")
    private boolean mRepost;

    @SerializedName("favorite_follow_post")
    private boolean mFavoriteFollowPost;

    @SerializedName("party_channel_create")
    private boolean mPartyChannelCreate;

    @SerializedName("live_create")
    private boolean mLiveCreate;

    @SerializedName("gift")
    private boolean mGift;

    @SerializedName("timezone")
    private String mTimezone;
}

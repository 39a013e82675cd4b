/*
 * Carries a device token, a timezone and seven notification switches as a Gson request body. One
 * constructor copies the switches from a NotificationStatus; the other sets them all to false.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;
import com.lorrevik.android.model.NotificationStatus;

public class PutNotificationRequest {
    @SerializedName("device_token")
    private String mRegistrationId;

    @SerializedName("general")
    private boolean mGeneral;

    @SerializedName("follow")
    private boolean mFollow;

    @SerializedName("applause")
    private boolean mApplause;

    @SerializedName("comment")
    private boolean mComment;

    @SerializedName("collabo")
    private boolean mCollab;

    @SerializedName("playlist")
    private boolean mPlaylist;

    @SerializedName("community")
    private boolean mCommunity;

    @SerializedName("timezone")
    private String mTimezone;

    /**
     * Each switch is read once from notificationStatus at construction, so later changes to that
     * object are not reflected in the request; a null status throws NullPointerException.
     */
    public PutNotificationRequest(String registrationId,
            NotificationStatus notificationStatus, String timezone) {
        mRegistrationId = registrationId;
        mGeneral = notificationStatus.isGeneral();
        mFollow = notificationStatus.isFollow();
        mApplause = notificationStatus.isApplause();
        mComment = notificationStatus.isComment();
        // isCollabo feeds the field named mCollab, which is serialized under collabo.
        mCollab = notificationStatus.isCollabo();
        mPlaylist = notificationStatus.isPlaylist();
        mCommunity = notificationStatus.isCommunity();
        mTimezone = timezone;
    }

    public PutNotificationRequest(String registrationId, String timezone) {
        mRegistrationId = registrationId;
        mGeneral = false;
        mFollow = false;
        mApplause = false;
        mComment = false;
        mCollab = false;
        mPlaylist = false;
        mCommunity = false;
        mTimezone = timezone;
    }
}

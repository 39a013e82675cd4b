/*
 * Serializable user record holding profile text, image URLs, an access token, an optional country
 * and an error code. Every field is set through the constructor; only the error code and the
 * new-user flag can change afterwards. Identity rests on the numeric user id alone: equals and
 * hashCode both use it, so two records with the same id but different names or tokens count as
 * equal in sets and maps.
 */
package com.lorrevik.android.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

import unnamed.ErrorLogger;

public class User implements Serializable {
    /**
     * Sentinel -1 used as the field's initial value; the constructor still assigns whatever code
     * it is given.
     */
    public static final int INVALID_ERROR_CODE = -1;
    @Nullable
    private UserCountry mUserCountry = null;
    private int mErrorCode = INVALID_ERROR_CODE;
    private String mScreenName;
    private String mProfile;
    private String mPicUrl;
    private String mPicLargeUrl;
    private String mAccessToken;
    private String mCoverUrl;
    private int mUserId;
    private boolean mIsNew;

    public User(String screenName, String profile, String picUrl, String picLargeUrl, String accessToken,
            String coverUrl, int userId, boolean isNew, int errorCode, @Nullable UserCountry userCountry) {
        this.mScreenName = screenName;
        this.mProfile = profile;
        this.mPicUrl = picUrl;
        this.mPicLargeUrl = picLargeUrl;
        this.mAccessToken = accessToken;
        this.mCoverUrl = coverUrl;
        this.mUserId = userId;
        this.mIsNew = isNew;
        this.mErrorCode = errorCode;
        this.mUserCountry = userCountry;
    }

    /**
     * Null and objects of another class, including subclasses, are unequal; otherwise only user
     * ids are compared, so two records with id 42 match whatever their names.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (getClass() != obj.getClass()) {
            return false;
        }
        return ((User) obj).getUserId() == mUserId;
    }

    /**
     * Clears the string and country references after the superclass finalizer runs; any throwable
     * is caught and passed to ErrorLogger.d instead of propagating.
     */
    @Override
    public void finalize() {
        try {
            super.finalize();
            mScreenName = null;
            mProfile = null;
            mPicUrl = null;
            mPicLargeUrl = null;
            mAccessToken = null;
            mUserCountry = null;
        } catch (Throwable throwable) {
            ErrorLogger.d(throwable);
        }
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public int getErrorCode() {
        return this.mErrorCode;
    }

    public String getPicLargeUrl() {
        return mPicLargeUrl;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getProfile() {
        return mProfile;
    }

    public String getScreenName() {
        return mScreenName;
    }

    @Nullable
    public UserCountry getUserCountry() {
        return mUserCountry;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Returns the id itself, keeping hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return mUserId;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setNew(boolean isNew) {
        this.mIsNew = isNew;
    }
}

/*
 * Serializable record of one user shown as a playlist thumbnail: an id, a screen name and picture
 * URLs in three sizes, each settable after construction. When the runtime finalizes an instance,
 * finalize drops its string references.
 */
package com.lorrevik.android.model;

import java.io.Serializable;

import unnamed.ErrorLogger;

public class PlayListThumbnailUser implements Serializable {

    /**
     * Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private int mUserId;
    private String mScreenName;
    private String mPicUrl;
    private String mPicUrlMedium;
    private String mPicUrlLarge;

    public PlayListThumbnailUser(int userId, String screenName, String picUrl, String picUrlMedium,
            String picUrlLarge) {
        mUserId = userId;
        mScreenName = screenName;
        mPicUrl = picUrl;
        mPicUrlMedium = picUrlMedium;
        mPicUrlLarge = picUrlLarge;
    }

    /**
     * super.finalize runs first, so if it throws, no field is cleared and the Throwable is only
     * logged; mUserId keeps its value either way.
     */
    @Override
    public void finalize() {
        try {
            super.finalize();
            // Do not nullify primitive
            mScreenName = null;
            mPicUrl = null;
            mPicUrlMedium = null;
            mPicUrlLarge = null;
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }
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

    public String getScreenName() {
        return mScreenName;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
    }

    public void setPicUrlLarge(String picUrlLarge) {
        mPicUrlLarge = picUrlLarge;
    }

    public void setPicUrlMedium(String picUrlMedium) {
        mPicUrlMedium = picUrlMedium;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }
}

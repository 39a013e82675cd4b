/*
 * Holds the starting values for a profile-editing screen: user name, profile text, icon and cover
 * image URLs, and an optional country. Every field is set once by the constructor and only read
 * back through getters, so the values stay fixed after creation.
 */
package com.lorrevik.android.activities.viewmodel;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.UserCountry;

public class EditProfileViewModel {

    private String mUserName;
    private String mProfile;
    private String mUserIconUrl;
    private String mCoverImageUrl;
    /**
     * Null when no country was given, so callers of getCountry must handle a missing country.
     */
    @Nullable
    private UserCountry mCountry;

    public EditProfileViewModel(String userName, String profile, String userIconUrl,
                                String coverImageUrl, @Nullable UserCountry country) {
        mUserName = userName;
        mProfile = profile;
        mUserIconUrl = userIconUrl;
        mCoverImageUrl = coverImageUrl;
        mCountry = country;
    }

    @Nullable
    public UserCountry getCountry() {
        return mCountry;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public String getProfile() {
        return mProfile;
    }

    public String getUserIconUrl() {
        return mUserIconUrl;
    }

    public String getUserName() {
        return mUserName;
    }
}

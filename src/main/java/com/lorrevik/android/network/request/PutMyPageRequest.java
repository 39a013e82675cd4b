/*
 * Carries optional profile edits, namely a screen name, profile text and country code, as a Gson
 * request body.
 */
package com.lorrevik.android.network.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import retrofit2.http.Query;

public class PutMyPageRequest {

    @SerializedName("screen_name")
    @Nullable
    public String mScreenName = null;

    @SerializedName("profile")
    @Nullable
    public String mProfile = null;

    @SerializedName("country_code")
    @Nullable
    public String mCountryCode = null;

    /**
     * Gson by default omits null fields, so only the non-null arguments reach the JSON.
     */
    public PutMyPageRequest(@Nullable String screenName, @Query("profile") @Nullable String profile,
            @Nullable String countryCode) {
        mScreenName = screenName;
        mProfile = profile;
        mCountryCode = countryCode;
    }
}

/*
 * Carries sign-up details as a Gson request body: a screen name, device id, type string, email and
 * password, OAuth token and secret, and a country code, each under a snake_case key.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostSignUpRequest {
    @SerializedName("screen_name")
    private String mScreenName;

    @SerializedName("device_id")
    private String mDeviceId;

    @SerializedName("type")
    private String mType;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("oauth_token")
    private String mOauthToken;

    @SerializedName("oauth_token_secret")
    private String mOauthTokenSecret;

    @SerializedName("country_code")
    private String mCountryCode;

    /**
     * Arguments are stored unchecked; with eight String parameters, swapping two still compiles,
     * so callers must match this order exactly.
     */
    public PostSignUpRequest(String screenName, String deviceId, String type, String email,
            String password, String oauthToken, String oauthTokenSecret, String countryCode) {
        mScreenName = screenName;
        mDeviceId = deviceId;
        mType = type;
        mEmail = email;
        mPassword = password;
        mOauthToken = oauthToken;
        mOauthTokenSecret = oauthTokenSecret;
        mCountryCode = countryCode;
    }

}

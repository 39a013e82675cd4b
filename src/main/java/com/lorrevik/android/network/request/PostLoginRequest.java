/*
 * Carries login details as a Gson request body: a device id, a type string, email and password,
 * and an OAuth token and secret, each under a snake_case key.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostLoginRequest {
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

    /**
     * Every argument is stored as given, without checks, and Gson's default settings leave null
     * fields out of the JSON.
     */
    public PostLoginRequest(String deviceId, String type, String email, String password,
            String oauthToken, String oauthTokenSecret) {
        mDeviceId = deviceId;
        mType = type;
        mEmail = email;
        mPassword = password;
        mOauthToken = oauthToken;
        mOauthTokenSecret = oauthTokenSecret;
    }

}

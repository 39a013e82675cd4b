/*
 * Gson request body for login, with six string fields that cover both email and password input and
 * OAuth token input. All six are set positionally in one constructor, so swapped arguments still
 * compile. Under Gson's default settings, fields left null are omitted from the JSON.
 */
package com.lorrevik.android.model.network.request;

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

    public PostLoginRequest(String deviceId, String type, String email, String password, String oauthToken, String oauthTokenSecret) {
        mDeviceId = deviceId;
        mType = type;
        mEmail = email;
        mPassword = password;
        mOauthToken = oauthToken;
        mOauthTokenSecret = oauthTokenSecret;
    }
}

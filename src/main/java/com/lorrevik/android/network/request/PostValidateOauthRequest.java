/*
 * Carries an OAuth type string with a token and secret, either of which may be null, as a Gson
 * request body under type, oauth_token and oauth_token_secret.
 */
package com.lorrevik.android.network.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PostValidateOauthRequest {
    @SerializedName("type")
    private String mType;

    @SerializedName("oauth_token")
    @Nullable
    private String mAuthToken;

    @SerializedName("oauth_token_secret")
    @Nullable
    private String mAuthTokenSecret;

    public PostValidateOauthRequest(String type, @Nullable String token, @Nullable String secret) {
        mType = type;
        mAuthToken = token;
        mAuthTokenSecret = secret;
    }
}

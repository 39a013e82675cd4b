/*
 * Gson request body naming an OAuth type together with a token and secret, both of which may be
 * null.
 */
package com.lorrevik.android.model.network.request;

import androidx.annotation.Nullable;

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

    /**
     * Both tokens accept null; with Gson's default settings, null ones are omitted from the JSON.
     */
    public PostValidateOauthRequest(String type, @Nullable String authToken, @Nullable String authTokenSecret) {
        mType = type;
        mAuthToken = authToken;
        mAuthTokenSecret = authTokenSecret;
    }
}

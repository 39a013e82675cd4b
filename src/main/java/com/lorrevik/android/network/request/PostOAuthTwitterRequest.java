/*
 * Carries an OAuth token and its secret as a Gson request body under the keys oauth_token and
 * oauth_token_secret, stored exactly as passed.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostOAuthTwitterRequest {
    @SerializedName("oauth_token")
    private String mOauthToken;

    @SerializedName("oauth_token_secret")
    private String mOauthTokenSecret;

    public PostOAuthTwitterRequest(String oauthToken, String oauthTokenSecret) {
        mOauthToken = oauthToken;
        mOauthTokenSecret = oauthTokenSecret;
    }
}

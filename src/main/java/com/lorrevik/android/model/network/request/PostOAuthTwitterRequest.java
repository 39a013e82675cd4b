/*
 * Gson request body holding an OAuth token and its secret, written as oauth_token and
 * oauth_token_secret. The constructor takes them in that same order.
 */
package com.lorrevik.android.model.network.request;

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

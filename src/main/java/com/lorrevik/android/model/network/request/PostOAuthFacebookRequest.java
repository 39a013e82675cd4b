/*
 * Gson request body carrying a single OAuth token under the key oauth_token.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostOAuthFacebookRequest {
    @SerializedName("oauth_token")
    private String mOauthToken;

    public PostOAuthFacebookRequest(String oauthToken) {
        mOauthToken = oauthToken;
    }

}
